/*
 * Throws for an empty list as well as a longer one; a 3-element list gives "List has 3 elements,
 * not one."
 */
package unnamed;

import java.util.List;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static Object single(List list) {
        if (list.size() != 1) {
            throw new IllegalArgumentException("List has " + list.size() + " elements, not one.");
        }
        return list.get(0);
    }
}

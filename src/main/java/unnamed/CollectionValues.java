/*
 * toArray gives a new Object[] on each call, so the collection itself is not handed out.
 */
package unnamed;

import java.util.Collection;

public final class CollectionValues {
    private CollectionValues() {
    }

    // A collection becomes an array of its elements, in its order.
    public static Object toValue(Collection collection) {
        return collection.toArray();
    }
}

/*
 * One shared, immutable empty list; adding to it throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

public final class EmptyCollection {
    private EmptyCollection() {
    }

    public static final Collection INSTANCE = Collections.emptyList();
}

/*
 * Children come back as a raw Collection, so their element types are unchecked.
 */
package unnamed;

import java.util.Collection;

public interface ChildContainer {
    Collection getChildren();
}

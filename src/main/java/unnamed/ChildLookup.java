/*
 * Gives the children of any node as a raw Iterable.
 */
package unnamed;

public interface ChildLookup {
    Iterable children(Object node);
}

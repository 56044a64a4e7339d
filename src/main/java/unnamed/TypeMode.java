/*
 * Two modes, DEFAULT and PROPERTY, carried by each AnyType.
 */
package unnamed;

public enum TypeMode {
    DEFAULT,
    PROPERTY
}

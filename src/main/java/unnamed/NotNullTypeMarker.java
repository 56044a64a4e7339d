/*
 * Declares no methods; DefinitelyNotNullType implements it.
 */
package unnamed;

public interface NotNullTypeMarker extends SimpleTypeMarker {
}

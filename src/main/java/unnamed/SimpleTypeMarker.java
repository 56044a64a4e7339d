/*
 * Declares no methods; it extends RigidType, and NotNullTypeMarker extends it.
 */
package unnamed;

public interface SimpleTypeMarker extends RigidType {
}

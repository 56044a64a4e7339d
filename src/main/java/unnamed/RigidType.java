/*
 * Declares no methods; SimpleTypeMarker extends it.
 */
package unnamed;

public interface RigidType extends TypeMarker {
}

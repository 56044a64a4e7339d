/*
 * Declares no methods; TypeConstructor and CapturedConstructorMarker build on it.
 */
package unnamed;

public interface TypeConstructorMarker {
}

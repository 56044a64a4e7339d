/*
 * Declares no methods; CapturedTypeConstructor implements it and projectionOf casts back to that
 * class.
 */
package unnamed;

public interface CapturedConstructorMarker extends TypeConstructorMarker {
}

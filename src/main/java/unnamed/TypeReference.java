/*
 * Marker interface placing type models under TypeMarker; it adds no methods.
 */
package unnamed;

public interface TypeReference extends TypeMarker {
}

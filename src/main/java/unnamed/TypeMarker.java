/*
 * Root of the marker interfaces, with no methods; TypeOperations casts markers to the model
 * classes.
 */
package unnamed;

public interface TypeMarker {
}

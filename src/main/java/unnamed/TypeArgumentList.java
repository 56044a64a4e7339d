/*
 * Declares no methods; SimpleType and TypeArgumentArray both implement it.
 */
package unnamed;

public interface TypeArgumentList {
}

/*
 * Declares no methods; DeclarationProvider looks declarations up by it.
 */
package unnamed;

public interface ClassifierRef {
}

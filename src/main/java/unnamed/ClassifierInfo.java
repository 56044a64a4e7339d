/*
 * Declares no methods; DeclarationProvider takes it alongside a classifier.
 */
package unnamed;

public interface ClassifierInfo {
}

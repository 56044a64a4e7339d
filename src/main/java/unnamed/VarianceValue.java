/*
 * Only three values exist, so any written variance is invariant, in or out.
 */
package unnamed;

/**
 * The variance that a declaration or a projection is written with. Its constants stand in the order of
 * Variance's, to which TypeOperations.toVariance maps them.
 */
public enum VarianceValue {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}

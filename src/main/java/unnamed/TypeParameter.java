/*
 * Holds a type parameter's name, declared variance and upper bounds in public final fields; the
 * bounds list is stored as given, not copied.
 */
package unnamed;

import java.util.List;

public final class TypeParameter {
    public final String name;
    public final VarianceValue variance;
    public final List<SimpleType> upperBounds;

    public TypeParameter(String name, VarianceValue variance, List<SimpleType> upperBounds) {
        this.name = name;
        this.variance = variance;
        this.upperBounds = upperBounds;
    }

    public VarianceValue getVariance() {
        return variance;
    }
}

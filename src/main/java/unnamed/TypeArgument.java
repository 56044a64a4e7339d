/*
 * Compares all three fields in equals, and hashCode uses the same three, so arguments work as set
 * and map keys.
 */
package unnamed;

import java.util.Objects;

/**
 * A type argument: its type and the variance it is projected with, or a star.
 */
public final class TypeArgument {
    public final UnwrappedType type;
    public final VarianceValue variance;
    public final boolean star;

    public TypeArgument(UnwrappedType type, VarianceValue variance, boolean star) {
        this.type = type;
        this.variance = variance;
        this.star = star;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TypeArgument)) {
            return false;
        }
        TypeArgument argument = (TypeArgument) other;
        // type is compared even for stars, so two stars with different types differ; a null type
        // is allowed.
        return star == argument.star && variance == argument.variance && Objects.equals(type, argument.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, variance, star);
    }

    @Override
    public String toString() {
        // A star prints "*", IN and OUT add "in " or "out ", any other variance prints the bare
        // type, and a null type prints "null".
        return star ? "*" : variance == VarianceValue.IN_VARIANCE ? "in " + type : variance == VarianceValue.OUT_VARIANCE ? "out " + type : String.valueOf(type);
    }
}

/*
 * Static type-checking helpers: newCheckerState builds a TypeCheckerState from the flag, context
 * and refiner, and areEqual uses Objects.equals, so two nulls are equal.
 */
package unnamed;

import java.util.Objects;

public final class TypeSupport {
    private TypeSupport() {
    }

    // defaultsMask marks the arguments left at their defaults, which are what null gives.
    public static TypeCheckerState newCheckerState(boolean errorTypeEqualsToAnything, TypeContext context, Object typeRefiner, int defaultsMask) {
        return new TypeCheckerState(errorTypeEqualsToAnything, context, typeRefiner);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}

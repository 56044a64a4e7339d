/*
 * Never produces a flexible type with equal bounds, judged by SimpleType.equals, which ignores
 * attributes.
 */
package unnamed;

public final class FlexibleTypeFactory {
    private FlexibleTypeFactory() {
    }

    // Equal bounds leave nothing flexible: the type is that bound.
    public static UnwrappedType create(SimpleType lowerBound, SimpleType upperBound) {
        return lowerBound.equals(upperBound) ? lowerBound : new FlexibleType(lowerBound, upperBound);
    }
}

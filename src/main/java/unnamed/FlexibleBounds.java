/*
 * A type that is neither flexible nor a SimpleType makes the cast throw ClassCastException.
 */
package unnamed;

public final class FlexibleBounds {
    private FlexibleBounds() {
    }

    // A flexible type's upper bound; any other type is its own.
    public static SimpleType upperBound(UnwrappedType type) {
        return type instanceof FlexibleType ? ((FlexibleType) type).upperBound : (SimpleType) type;
    }
}

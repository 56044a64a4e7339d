/*
 * Built from an original simple type with the same constructor, arguments and attributes but never
 * nullable, and it keeps the original so nullability can be restored.
 */
package unnamed;

/**
 * A type, such as a type parameter's, made never null: T & Any.
 */
public final class DefinitelyNotNullType extends SimpleType implements NotNullTypeMarker {
    public final SimpleType original;

    public DefinitelyNotNullType(SimpleType original) {
        super(original.constructor, original.arguments, false, original.attributes);
        this.original = original;
    }

    @Override
    public SimpleType withNullability(boolean nullable) {
        // Asking for nullable drops the wrapper: T & Any becomes T?, not a nullable T & Any.
        return nullable ? original.withNullability(true) : this;
    }

    @Override
    public String toString() {
        return original + " & Any";
    }
}

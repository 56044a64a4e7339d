/*
 * Holds three settings, fixed for the life of one state; typeRefiner is an untyped Object, so
 * users must cast it.
 */
package unnamed;

/**
 * What a subtype check runs with: the type system, whether an error type matches any type, and the refiner
 * that types go through first (null: types are taken as they are).
 */
public final class TypeCheckerState {
    public final boolean errorTypeEqualsToAnything;
    public final TypeContext context;
    public final Object typeRefiner;

    public TypeCheckerState(boolean errorTypeEqualsToAnything, TypeContext context, Object typeRefiner) {
        this.errorTypeEqualsToAnything = errorTypeEqualsToAnything;
        this.context = context;
        this.typeRefiner = typeRefiner;
    }
}

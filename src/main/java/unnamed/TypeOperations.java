/*
 * Static bridge from the marker interfaces to the model: each operation casts its marker to
 * SimpleType, FlexibleType, CapturedType or TypeConstructor and reads a field, so any other
 * implementation throws ClassCastException. The as-methods return null, not an exception, when the
 * type is of another kind.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * The operations of the type system on the model's types.
 */
public final class TypeOperations {
    private TypeOperations() {
    }

    // A flexible type answers for its arguments, attributes and nullability through its lower bound.
    static SimpleType lowerIfFlexible(TypeMarker type) {
        // (String..String?) answers as String; any type other than these two throws on the cast.
        return type instanceof FlexibleType ? ((FlexibleType) type).lowerBound : (SimpleType) type;
    }

    public static SimpleType asSimpleType(TypeMarker type) {
        // A FlexibleType gives null here, not its lower bound.
        return type instanceof SimpleType ? (SimpleType) type : null;
    }

    public static FlexibleType asFlexibleType(TypeMarker type) {
        return type instanceof FlexibleType ? (FlexibleType) type : null;
    }

    public static DefinitelyNotNullType asDefinitelyNotNull(SimpleTypeMarker type) {
        return type instanceof DefinitelyNotNullType ? (DefinitelyNotNullType) type : null;
    }

    public static CapturedType asCapturedType(TypeContext context, RigidType type) {
        // Returns null for any other rigid type.
        return type instanceof CapturedType ? (CapturedType) type : null;
    }

    public static UnwrappedType unwrap(TypeMarker type) {
        // Only a cast: a flexible type stays flexible.
        return (UnwrappedType) type;
    }

    public static boolean isDefinitelyNotNullType(SimpleTypeMarker type) {
        return type instanceof DefinitelyNotNullType;
    }

    public static void checkSimpleType(SimpleTypeMarker type) {
        // Checks only the class; a FlexibleType or other marker throws with the type in the
        // message.
        if (!(type instanceof SimpleType)) {
            throw new IllegalArgumentException("Not a simple type: " + type);
        }
    }

    public static boolean isStubType(SimpleTypeMarker type) {
        // Casts to SimpleType first, so a flexible type throws.
        return typeConstructorOf(type).kind == TypeConstructor.Kind.STUB;
    }

    public static void checkStubType(SimpleTypeMarker type) {
        // Throws for any non-stub type; a flexible type throws ClassCastException instead, through
        // the cast.
        if (!isStubType(type)) {
            throw new IllegalArgumentException("Not a stub type: " + type);
        }
    }

    public static boolean isMarkedNullable(TypeMarker type) {
        // (String..String?) is not marked nullable, because its lower bound String is not.
        return lowerIfFlexible(type).nullable;
    }

    public static SimpleType withNullability(SimpleTypeMarker type, boolean nullable) {
        // Dispatches to the subclass override, so captured and definitely-not-null types keep
        // their kind.
        return ((SimpleType) type).withNullability(nullable);
    }

    // A type parameter's type becomes definitely not null and a definitely-not-null type stays as it is. Other
    // types give null: whether they are null is already marked.
    public static DefinitelyNotNullType makeDefinitelyNotNull(TypeContext context, SimpleTypeMarker type) {
        if (type instanceof DefinitelyNotNullType) {
            return (DefinitelyNotNullType) type;
        }
        // A type-parameter type is wrapped as it is, even when nullable, and the wrapper is never
        // nullable, so T? becomes T & Any.
        return isTypeParameterConstructor(typeConstructorOf(type)) ? new DefinitelyNotNullType((SimpleType) type) : null;
    }

    public static SimpleType originalIfDefinitelyNotNull(SimpleTypeMarker type) {
        // Unwraps one level only; other types pass through, and a flexible type throws on the
        // cast.
        return type instanceof DefinitelyNotNullType ? ((DefinitelyNotNullType) type).original : (SimpleType) type;
    }

    public static SimpleType lowerBoundOf(FlexibleType type) {
        return type.lowerBound;
    }

    public static SimpleType upperBoundOf(FlexibleType type) {
        return type.upperBound;
    }

    public static UnwrappedType createFlexibleType(TypeContext context, RigidType lowerBound, RigidType upperBound) {
        // Bounds equal by SimpleType.equals collapse to the lower bound; an argument that is not a
        // SimpleType throws.
        return FlexibleTypeFactory.create((SimpleType) lowerBound, (SimpleType) upperBound);
    }

    // A flexible type whose bounds are equal becomes that bound; any other type is already normal.
    public static TypeMarker normalize(TypeContext context, TypeMarker type) {
        FlexibleType flexible = asFlexibleType(type);
        // Agrees with FlexibleTypeFactory.create, so normalizing its results changes nothing.
        return flexible != null && flexible.lowerBound.equals(flexible.upperBound) ? flexible.lowerBound : type;
    }

    public static TypeAttributes attributesOf(TypeMarker type) {
        return lowerIfFlexible(type).attributes;
    }

    public static int argumentsCount(TypeMarker type) {
        return lowerIfFlexible(type).arguments.size();
    }

    public static TypeArgument getArgument(TypeMarker type, int index) {
        // An index out of range throws IndexOutOfBoundsException from the list.
        return lowerIfFlexible(type).arguments.get(index);
    }

    public static TypeArgumentList argumentsOf(SimpleTypeMarker type) {
        // A SimpleType is its own argument list, so this returns the type itself.
        return (SimpleType) type;
    }

    public static boolean identicalArguments(SimpleTypeMarker first, SimpleTypeMarker second) {
        // Compares element by element with TypeArgument.equals, so order, variance and star all
        // matter.
        return ((SimpleType) first).arguments.equals(((SimpleType) second).arguments);
    }

    public static UnwrappedType typeOfArgument(TypeContext context, TypeArgument argument) {
        return argument.type;
    }

    public static boolean isStarProjection(TypeArgument argument) {
        return argument.star;
    }

    public static Variance getVarianceOf(TypeArgument argument) {
        return toVariance(argument.variance);
    }

    public static Variance toVariance(VarianceValue variance) {
        // Maps by position, so Variance and VarianceValue must declare their constants in the same
        // order; reordering either one quietly changes what every variance means.
        return Variance.values()[variance.ordinal()];
    }

    public static TypeConstructor typeConstructorOf(SimpleTypeMarker type) {
        // A flexible type throws here; take lowerIfFlexible first when one may be passed.
        return ((SimpleType) type).constructor;
    }

    public static boolean areEqualConstructors(TypeConstructorMarker first, TypeConstructorMarker second) {
        return TypeSupport.areEqual(first, second);
    }

    public static int parametersCount(TypeConstructorMarker constructor) {
        return ((TypeConstructor) constructor).parameters.size();
    }

    public static TypeParameter getParameter(TypeConstructorMarker constructor, int index) {
        return ((TypeConstructor) constructor).parameters.get(index);
    }

    public static Collection supertypesOf(TypeConstructorMarker constructor) {
        return ((TypeConstructor) constructor).supertypes;
    }

    private static TypeConstructor.Kind kindOf(TypeConstructorMarker constructor) {
        // Every kind test below reads one of the two Kind flags or compares the kind itself.
        return ((TypeConstructor) constructor).kind;
    }

    public static boolean isClassConstructor(TypeConstructorMarker constructor) {
        return kindOf(constructor).isClass;
    }

    public static boolean isDenotable(TypeConstructorMarker constructor) {
        return kindOf(constructor).denotable;
    }

    public static boolean isAnyConstructor(TypeConstructorMarker constructor) {
        return kindOf(constructor) == TypeConstructor.Kind.ANY;
    }

    public static boolean isNothingConstructor(TypeConstructorMarker constructor) {
        return kindOf(constructor) == TypeConstructor.Kind.NOTHING;
    }

    public static boolean isErrorConstructor(TypeConstructorMarker constructor) {
        return kindOf(constructor) == TypeConstructor.Kind.ERROR;
    }

    public static boolean isTypeParameterConstructor(TypeConstructorMarker constructor) {
        return kindOf(constructor) == TypeConstructor.Kind.TYPE_PARAMETER;
    }

    public static boolean isIntersectionConstructor(TypeConstructorMarker constructor) {
        return kindOf(constructor) == TypeConstructor.Kind.INTERSECTION;
    }

    // True when one of the parameter's upper bounds is built on the constructor, in any of its arguments too.
    public static boolean dependsOnConstructor(TypeParameter parameter, TypeConstructorMarker constructor) {
        // An empty list of bounds gives false.
        for (SimpleType bound : parameter.upperBounds) {
            if (containsConstructor(bound, constructor)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Constructors compare by identity; star arguments are skipped and flexible arguments are
     * searched through their lower bound only, so a bound Comparable<T> contains T's constructor.
     */
    private static boolean containsConstructor(SimpleType type, TypeConstructorMarker constructor) {
        if (type.constructor == constructor) {
            return true;
        }
        for (TypeArgument argument : type.arguments) {
            if (!argument.star && containsConstructor(lowerIfFlexible(argument.type), constructor)) {
                return true;
            }
        }
        return false;
    }

    public static Set possibleIntegerTypes(TypeContext context, SimpleTypeMarker type) {
        // Casts to IntegerLiteralType, so any other type throws ClassCastException.
        return ((IntegerLiteralType) type).possibleTypes;
    }

    public static CaptureStatus captureStatusOf(CapturedType type) {
        return type.captureStatus;
    }

    public static UnwrappedType lowerTypeOf(CapturedType type) {
        return type.lowerType;
    }

    public static boolean isProjectionNotNull(CapturedType type) {
        return type.projectionNotNull;
    }

    public static CapturedTypeConstructor constructorOfCaptured(CapturedType type) {
        // Always a CapturedTypeConstructor, because the CapturedType constructor accepts only that
        // class.
        return (CapturedTypeConstructor) type.constructor;
    }

    public static TypeArgument projectionOf(CapturedConstructorMarker constructor) {
        return ((CapturedTypeConstructor) constructor).projection;
    }
}

/*
 * Declares the queries a type checker puts to a type model: how many arguments or parameters a
 * type or constructor has, what kind its constructor is, nullability and flexibility flags,
 * captured and literal details, and supertypes. Most methods take marker interfaces, so one
 * implementation can answer for several model classes; a few take concrete classes such as
 * CapturedType, UnwrappedType and TypeArgumentList.
 */
package unnamed;

import java.util.Collection;

/**
 * Questions about types, their arguments and their constructors.
 */
public interface TypeSystemOperations {
    boolean hasDefinitelyNotNullSimpleType(TypeMarker type);

    boolean isDefinitelyNotNull(SimpleTypeMarker type);

    Variance argumentVariance(TypeArgument argument);

    boolean hasClassConstructor(SimpleTypeMarker type);

    /**
     * Returns nothing, so a failed check can only show as a thrown exception; checkStub and
     * checkFlexibleType have the same shape.
     */
    void checkSimple(SimpleTypeMarker type);

    int parameterCount(TypeConstructorMarker constructor);

    boolean parameterDependsOn(TypeParameter parameter, TypeConstructorMarker constructor);

    boolean haveIdenticalArguments(SimpleTypeMarker first, SimpleTypeMarker second);

    /**
     * Index-taking methods pair with a count: parameterAt with parameterCount, argumentAt with
     * argumentCount, argumentInList with argumentListSize.
     */
    TypeParameter parameterAt(TypeConstructorMarker constructor, int index);

    int argumentCount(TypeMarker type);

    boolean sameConstructor(TypeConstructorMarker first, TypeConstructorMarker second);

    boolean hasCapturedLowerBound(SimpleTypeMarker type);

    boolean isLegacyCaptured(CapturedType type);

    boolean isIntegerLiteral(TypeMarker type);

    boolean isStub(SimpleTypeMarker type);

    void checkStub(SimpleTypeMarker type);

    /**
     * Works on a TypeArgumentList rather than a type, so it serves lists obtained from
     * argumentList.
     */
    int argumentListSize(TypeArgumentList arguments);

    boolean isStar(TypeArgument argument);

    void checkFlexibleType(TypeMarker type);

    TypeConstructor constructorOfType(TypeMarker type);

    boolean isDenotableConstructor(TypeConstructorMarker constructor);

    boolean isClassTypeConstructor(TypeConstructorMarker constructor);

    CaptureStatus captureStatus(CapturedType type);

    Variance parameterVariance(TypeParameter parameter);

    TypeArgument projection(CapturedConstructorMarker constructor);

    boolean isAnyTypeConstructor(TypeConstructorMarker constructor);

    boolean isErrorTypeConstructor(TypeConstructorMarker constructor);

    boolean isPlainTypeParameter(SimpleTypeMarker type);

    boolean isCapturedNotNull(CapturedType type);

    boolean hasAnyConstructor(SimpleTypeMarker type);

    boolean isTypeParameterTypeConstructor(TypeConstructorMarker constructor);

    boolean hasFlexibleNullability(UnwrappedType type);

    TypeArgument argumentInList(TypeArgumentList arguments, int index);

    TypeArgument argumentOrNull(SimpleTypeMarker type, int index);

    boolean isNothingTypeConstructor(TypeConstructorMarker constructor);

    TypeArgument argumentAt(TypeMarker type, int index);

    boolean hasDifferentBoundConstructors(TypeMarker type);

    boolean isNullableMarked(TypeMarker type);

    void onConstructorMismatch(SimpleTypeMarker type, TypeConstructorMarker constructor);

    /**
     * Returns a raw Collection, so callers cast each element to the supertype class they expect.
     */
    Collection supertypes(TypeConstructorMarker constructor);

    TypeArgumentList argumentList(SimpleTypeMarker type);

    boolean isIntersectionTypeConstructor(TypeConstructorMarker constructor);

    TypeConstructor typeConstructor(SimpleTypeMarker type);

    CapturedTypeConstructor capturedConstructor(CapturedType type);
}

/*
 * Declares type-building operations only; every method is abstract, so results, nulls and errors
 * depend on the implementation. Inputs are mostly marker interfaces, while results are model
 * classes such as SimpleType and CapturedType. integerTypesOf and intersectTypes use a raw Set and
 * ArrayList, which leaves element types unchecked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

/**
 * Builds types from others: bounds, nullability, captured and flexible types, intersections.
 */
public interface TypeContext {
    SimpleType simpleTypeOf(TypeReference type);

    CapturedType capturedTypeOf(SimpleType type);

    NotNullTypeMarker definitelyNotNullOf(SimpleTypeMarker type);

    Set integerTypesOf(SimpleTypeMarker type);

    UnwrappedType unwrapType(TypeMarker type);

    UnwrappedType argumentType(TypeArgument argument);

    SimpleType upperBound(TypeMarker type);

    SimpleType asNonNullable(SimpleTypeMarker type);

    SimpleType asNullable(SimpleTypeMarker type);

    UnwrappedType intersectTypes(ArrayList types);

    TypeAttributes typeAttributes(TypeMarker type);

    SimpleType flexibleUpperBound(FlexibleType type);

    FlexibleType flexibleTypeOf(TypeMarker type);

    SimpleType originalType(SimpleTypeMarker type);

    SimpleType simpleTypeOrNull(TypeMarker type);

    CapturedType capturedFromLowerBound(SimpleTypeMarker type);

    SimpleType flexibleLowerBound(FlexibleType type);

    SimpleType upperBoundOfFlexible(FlexibleType type);

    SimpleType lowerBound(TypeMarker type);

    UnwrappedType lowerTypeOfCaptured(CapturedType type);

    UnwrappedType flexibleType(RigidType lowerBound, RigidType upperBound);

    SimpleType lowerBoundOfFlexible(FlexibleType type);

    TypeMarker normalizeType(TypeMarker type);
}

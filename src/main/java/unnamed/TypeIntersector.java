/*
 * isSupertypeOf walks declared supertypes recursively to find the members that add nothing;
 * intersect calls it for every ordered pair, so the cost grows with the square of the number of
 * distinct types.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public final class TypeIntersector {
    public static final TypeIntersector INSTANCE = new TypeIntersector();

    /**
     * Drops repeated types and the supertypes of other members. One type left is the result; more make an
     * intersection type, nullable only when all of them are.
     */
    public SimpleType intersect(List types) {
        List<SimpleType> distinct = new ArrayList<>();
        // Duplicates are found with SimpleType.equals, so types that differ only in attributes
        // count as one and the first is kept; an element that is not a SimpleType throws on the
        // cast.
        for (Object item : types) {
            if (!distinct.contains(item)) {
                distinct.add((SimpleType) item);
            }
        }
        List<SimpleType> kept = new ArrayList<>();
        boolean nullable = true;
        for (SimpleType type : distinct) {
            boolean redundant = false;
            for (SimpleType other : distinct) {
                // A type is dropped when it lies above another member: with List and Collection,
                // where Collection is among List's supertypes, Collection goes and List alone is
                // returned.
                redundant = redundant || other != type && isSupertypeOf(type, other);
            }
            if (!redundant) {
                kept.add(type);
                // nullable is and-ed over kept types only, so A? with B gives a non-null result.
                nullable = nullable && type.nullable;
            }
        }
        if (kept.size() == 1) {
            return kept.get(0);
        }
        String name = kept.stream().map(String::valueOf).collect(Collectors.joining(" & ", "{", "}"));
        TypeConstructor constructor = new TypeConstructor(name, TypeConstructor.Kind.INTERSECTION, Collections.emptyList(), kept);
        return new SimpleType(constructor, Collections.emptyList(), nullable, TypeAttributes.EMPTY);
    }

    private static boolean isSupertypeOf(SimpleType candidate, SimpleType type) {
        // A nullable type never lies below a non-null candidate, so String? is not under Any.
        if (type.nullable && !candidate.nullable) {
            return false;
        }
        if (candidate.constructor.kind == TypeConstructor.Kind.ANY
                || candidate.constructor == type.constructor && candidate.arguments.equals(type.arguments)) {
            return true;
        }
        for (SimpleType supertype : type.constructor.supertypes) {
            if (isSupertypeOf(candidate, supertype)) {
                return true;
            }
        }
        return false;
    }
}

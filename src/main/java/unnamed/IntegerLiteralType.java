/*
 * Each literal type gets a new constructor named "ILT" plus its set, e.g. "ILT[Int, Long]", so two
 * literal types are never equal even over the same set; it is never nullable and has no arguments.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The type of an integer literal, which may still become any of its possible types.
 */
public final class IntegerLiteralType extends SimpleType {
    public final Set<SimpleType> possibleTypes;

    public IntegerLiteralType(Set<SimpleType> possibleTypes) {
        super(new TypeConstructor("ILT" + possibleTypes, TypeConstructor.Kind.INTEGER_LITERAL, Collections.emptyList(),
                Collections.emptyList()), Collections.emptyList(), false, TypeAttributes.EMPTY);
        this.possibleTypes = possibleTypes;
    }
}

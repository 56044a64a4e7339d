/*
 * Constructors compare by identity because equals is not overridden, so every constructor built is
 * distinct, even under the same name. Kind supplies the two flags that TypeOperations reads.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * What a simple type is built on: a class, Any, Nothing, a type parameter and so on, with its parameters and
 * supertypes.
 */
public class TypeConstructor implements TypeConstructorMarker {
    /**
     * Only CLASS, ANY and NOTHING count as classes; those three and TYPE_PARAMETER are denotable,
     * while the error, intersection, stub, captured and integer-literal kinds are neither.
     */
    public enum Kind {
        CLASS(true, true),
        ANY(true, true),
        NOTHING(true, true),
        ERROR(false, false),
        TYPE_PARAMETER(false, true),
        INTERSECTION(false, false),
        STUB(false, false),
        CAPTURED(false, false),
        INTEGER_LITERAL(false, false);

        public final boolean isClass;
        public final boolean denotable;

        Kind(boolean isClass, boolean denotable) {
            this.isClass = isClass;
            this.denotable = denotable;
        }
    }

    public final String name;
    public final Kind kind;
    public final List<TypeParameter> parameters;
    public final Collection<SimpleType> supertypes;

    public TypeConstructor(String name, Kind kind, List<TypeParameter> parameters, Collection<SimpleType> supertypes) {
        this.name = name;
        this.kind = kind;
        this.parameters = parameters;
        this.supertypes = supertypes;
    }

    @Override
    public String toString() {
        return name;
    }
}

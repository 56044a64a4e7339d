/*
 * Keeps the annotations as the set passed in; EMPTY shares one immutable empty set for types that
 * have no attributes.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * What a type carries beside its constructor, arguments and nullability: the names of its annotations.
 */
public final class TypeAttributes {
    public static final TypeAttributes EMPTY = new TypeAttributes(Collections.emptySet());

    public final Set<String> annotations;

    public TypeAttributes(Set<String> annotations) {
        this.annotations = annotations;
    }
}

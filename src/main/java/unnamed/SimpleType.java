/*
 * Base of the rigid types, whose subclasses override withNullability to keep their own kind.
 * Equality needs the same runtime class, the same constructor object, equal nullability and equal
 * arguments; attributes are ignored, and hashCode leaves them out too.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A type made of a constructor and its arguments, nullable or not. It is its own argument list.
 */
public class SimpleType extends UnwrappedType implements SimpleTypeMarker, TypeArgumentList {
    public final TypeConstructor constructor;
    public final List<TypeArgument> arguments;
    public final boolean nullable;
    public final TypeAttributes attributes;

    public SimpleType(TypeConstructor constructor, List<TypeArgument> arguments, boolean nullable, TypeAttributes attributes) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.attributes = attributes;
    }

    public SimpleType withNullability(boolean nullable) {
        // Returns this when nothing changes, so repeated calls allocate nothing; attributes carry
        // over.
        return nullable == this.nullable ? this : new SimpleType(constructor, arguments, nullable, attributes);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        SimpleType type = (SimpleType) other;
        // Constructors compare by identity, since TypeConstructor does not override equals.
        return constructor == type.constructor && nullable == type.nullable && arguments.equals(type.arguments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(constructor, arguments, nullable);
    }

    @Override
    public String toString() {
        // The list's brackets become angle brackets: Map with String and out Int, nullable, prints
        // "Map<String, out Int>?".
        String text = arguments.isEmpty() ? constructor.toString() : constructor + arguments.toString().replace('[', '<').replace(']', '>');
        return nullable ? text + "?" : text;
    }
}

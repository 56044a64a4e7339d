/*
 * An error type carries its formatted message as the constructor name, e.g. the argument "A, B"
 * gives "Intersection of error types A, B".
 */
package unnamed;

import java.util.Collections;

public final class ErrorTypes {
    private ErrorTypes() {
    }

    public static SimpleType create(ErrorTypeKind kind, String[] arguments) {
        String message = String.format(kind.debugMessage, (Object[]) arguments);
        // Each call makes a fresh constructor, so two error types made here are never equal, even
        // with the same message.
        TypeConstructor constructor = new TypeConstructor(message, TypeConstructor.Kind.ERROR, Collections.emptyList(), Collections.emptyList());
        return new SimpleType(constructor, Collections.emptyList(), false, TypeAttributes.EMPTY);
    }
}

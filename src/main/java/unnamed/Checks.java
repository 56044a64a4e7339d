/*
 * Holds two unrelated checks: an exclusive end-index bound and an error-type test.
 */
package unnamed;

public final class Checks {
    private Checks() {
    }

    // Throws when endIndex lies past an array of the given size.
    public static void checkEndIndex(int endIndex, int size) {
        // An endIndex equal to size passes because the end is exclusive; 5 against a size of 4
        // throws.
        if (endIndex > size) {
            throw new IndexOutOfBoundsException("endIndex (" + endIndex + ") is greater than size (" + size + ")");
        }
    }

    // A flexible type is an error type when its lower bound is.
    public static boolean isErrorType(UnwrappedType type) {
        return TypeOperations.isErrorConstructor(TypeOperations.typeConstructorOf(TypeOperations.lowerIfFlexible(type)));
    }
}

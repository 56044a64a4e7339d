/*
 * Holds a Java class with an int flags value and a TypeMode, all fixed once the object is built.
 */
package unnamed;

public final class AnyType {
    public final Class<?> type;
    public final int flags;
    public final TypeMode mode;

    public AnyType(Class<?> type, int flags, TypeMode mode) {
        this.type = type;
        this.flags = flags;
        this.mode = mode;
    }
}

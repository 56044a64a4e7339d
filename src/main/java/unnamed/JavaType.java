/*
 * Lists value kinds, each paired with a default value; ENUM and MESSAGE default to null.
 */
package unnamed;

public enum JavaType {
    INT(0),
    LONG(0L),
    FLOAT(0.0f),
    DOUBLE(0.0d),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(Bytes.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    JavaType(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}

/*
 * Four converter constants, one per value kind: double, boolean, int, string.
 */
package unnamed;

public enum ValueConverters implements ValueConverter {
    DOUBLE,
    BOOLEAN,
    INT,
    STRING
}

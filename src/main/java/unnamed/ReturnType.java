/*
 * Lists three return kinds with no data attached.
 */
package unnamed;

public enum ReturnType {
    COLLECTION,
    JS_ARRAY_BUFFER,
    STRING
}

/*
 * Lists three reasons a type may be captured; each CapturedType stores one of them.
 */
package unnamed;

public enum CaptureStatus {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION
}

/*
 * Each instance gets its own constructor and status FOR_SUBTYPING, with no lower type, and is not
 * nullable.
 */
package unnamed;

/**
 * A captured type of the older kind, made from its projection alone.
 */
public final class LegacyCapturedType extends CapturedType {
    public LegacyCapturedType(TypeArgument projection) {
        super(CaptureStatus.FOR_SUBTYPING, new CapturedTypeConstructor(projection), null, false, false);
    }
}

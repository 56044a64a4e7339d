/*
 * A captured type has no arguments and empty attributes, so its identity lies in its
 * CapturedTypeConstructor; equality compares that constructor by identity, so two captures of one
 * projection made with separate constructors differ.
 */
package unnamed;

import java.util.Collections;

/**
 * The type captured from a projection; lowerType is the lower bound that it was captured with, if any.
 */
public class CapturedType extends SimpleType {
    public final CaptureStatus captureStatus;
    public final UnwrappedType lowerType;
    public final boolean projectionNotNull;

    public CapturedType(CaptureStatus captureStatus, CapturedTypeConstructor constructor, UnwrappedType lowerType,
            boolean nullable, boolean projectionNotNull) {
        super(constructor, Collections.emptyList(), nullable, TypeAttributes.EMPTY);
        this.captureStatus = captureStatus;
        this.lowerType = lowerType;
        this.projectionNotNull = projectionNotNull;
    }

    @Override
    public SimpleType withNullability(boolean nullable) {
        // Changing nullability keeps the capture status, constructor, lower type and projection
        // flag, so the result is still a CapturedType.
        return nullable == this.nullable ? this
                : new CapturedType(captureStatus, (CapturedTypeConstructor) constructor, lowerType, nullable, projectionNotNull);
    }
}

/*
 * Names each constructor after its projection, e.g. "Captured(out String)", with kind CAPTURED and
 * no parameters or supertypes.
 */
package unnamed;

import java.util.Collections;

public final class CapturedTypeConstructor extends TypeConstructor implements CapturedConstructorMarker {
    public final TypeArgument projection;

    public CapturedTypeConstructor(TypeArgument projection) {
        super("Captured(" + projection + ")", Kind.CAPTURED, Collections.emptyList(), Collections.emptyList());
        this.projection = projection;
    }
}

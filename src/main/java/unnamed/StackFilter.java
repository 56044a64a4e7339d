/*
 * Kotlin predicate whose test depends on kind. Kind 0 accepts a ScreenStackFragment that is not
 * the holder's current one and whose b() returns true. Every other kind accepts any ScreenRecord
 * except the current one.
 */
package unnamed;

import com.swmansion.rnscreens.ScreenStackFragment;

import kotlin.jvm.functions.Function1;

public final class StackFilter implements Function1 {
    public final int kind;
    public final ScreenStackHolder target;

    public StackFilter(int kind, ScreenStackHolder target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenStackHolder target = this.target;
        switch (this.kind) {
            case 0: {
                ScreenStackFragment fragment = (ScreenStackFragment) obj;
                // The comparison is by reference, so an equal but distinct object still passes.
                return fragment != target.current && fragment.b();
            }
            case 1: {
                ScreenRecord record = (ScreenRecord) obj;
                return record != target.current;
            }
            default: {
                ScreenRecord record = (ScreenRecord) obj;
                return record != target.current;
            }
        }
    }
}

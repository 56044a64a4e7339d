/*
 * Wraps one PathInterpolator built at construction, and getInterpolation only delegates to it.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

/**
 * Kind 0 is the decelerating curve (0, 0, 0, 1) that back progress follows; kind 1 is the standard curve
 * (0.4, 0, 0.2, 1).
 */
public final class ProgressInterpolator implements TimeInterpolator {
    private final PathInterpolator path;

    public ProgressInterpolator(int kind) {
        // Any kind other than 0 gets the standard curve, not only kind 1.
        this.path = kind == 0 ? new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f) : new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
    }

    @Override
    public float getInterpolation(float input) {
        return path.getInterpolation(input);
    }
}

/*
 * Singleton that returns a new Rect on each call, set by getRectSize to (0, 0, width, height) of
 * the activity's default display.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Takes the window bounds from the size of the activity's display.
 */
public final class LegacyBoundsCalculator implements WindowBoundsCalculator {
    public static final LegacyBoundsCalculator INSTANCE = new LegacyBoundsCalculator();

    @Override
    public Rect computeWindowBounds(Activity activity) {
        Rect bounds = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
        return bounds;
    }
}

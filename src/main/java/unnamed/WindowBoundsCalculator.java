/*
 * One-method strategy computing an Activity's window bounds as a Rect.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsCalculator {
    Rect computeWindowBounds(Activity activity);
}

/*
 * Each animator owns its own kind-0 ProgressInterpolator, made with the instance and never
 * replaced, and keeps the view as given.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;

/**
 * Base of the predictive back animators: the animated view and the curve that back progress goes through.
 */
public class BackAnimator {
    public final View view;
    public final TimeInterpolator interpolator = new ProgressInterpolator(0);

    public BackAnimator(View view) {
        this.view = view;
    }
}

/*
 * Shrinks a view toward its bottom edge as a back gesture progresses, and builds an animator that
 * returns it to full size. applyBackProgress passes the progress through the superclass's
 * interpolator, turns two fixed pixel distances into fractions of the view's current size, and
 * rescales each child of a ViewGroup vertically. createRestoreAnimator animates that same view and
 * its children back to scale 1.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.buyusstock.app.R;

public final class BottomContainerBackAnimator extends BackAnimator {
    /**
     * Pixel distances read once from dimension resources; at full interpolated progress the view
     * shrinks by these amounts.
     */
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BottomContainerBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    /**
     * Children get only a SCALE_Y animation because applyBackProgress changes no other scale on
     * them.
     */
    public final AnimatorSet createRestoreAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setInterpolator(new ProgressInterpolator(1));
        return animatorSet;
    }

    public final void applyBackProgress(float progress) {
        float interpolation = this.interpolator.getInterpolation(progress);
        View view = this.view;
        float width = view.getWidth();
        float height = view.getHeight();
        // A view that has not been laid out has zero size, which would make the fractions below
        // infinite, so such a view is left as it is.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // Example: a width of 400 and a maxScaleXDistance of 48 give 0.12, so at interpolation 0.5
        // scaleX = 1 - 0.06 = 0.94.
        float maxScaleXFraction = this.maxScaleXDistance / width;
        float maxScaleYFraction = this.maxScaleYDistance / height;
        float scaleX = 1.0f - MathUtils.lerp(0.0f, maxScaleXFraction, interpolation);
        float scaleY = 1.0f - MathUtils.lerp(0.0f, maxScaleYFraction, interpolation);
        // If either scale is NaN, no view or child is changed on this call.
        if (Float.isNaN(scaleX) || Float.isNaN(scaleY)) {
            return;
        }
        view.setScaleX(scaleX);
        // With the pivot on the bottom edge, that edge stays in place while the height shrinks.
        view.setPivotY(height);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                // Pivot children at the container's top and undo the vertical squash relative to the horizontal one
                child.setPivotY(-child.getTop());
                // The child's net vertical scale is scaleY times scaleX / scaleY, which is scaleX. For example,
                // 0.95 × 0.9 / 0.95 = 0.9.
                child.setScaleY(scaleY != 0.0f ? scaleX / scaleY : 1.0f);
            }
        }
    }
}

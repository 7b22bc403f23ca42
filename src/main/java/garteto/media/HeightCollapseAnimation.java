/*
 * Animation that shrinks a view's height linearly from initialHeight toward 0 and hides the view
 * with GONE on the last frame. The height is written to the view's layout params and applied by
 * requestLayout, so the view must already have layout params.
 */
package garteto.media;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightCollapseAnimation extends Animation {

    public final View view;
    public final int initialHeight;

    public HeightCollapseAnimation(final View view, final int initialHeight) {
        this.view = view;
        this.initialHeight = initialHeight;
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    @Override
    public void applyTransformation(final float interpolatedTime, final Transformation t) {
        // On the last frame the view is hidden rather than set to height 0. For example, with
        // initialHeight 200, time 0.25 gives 200 - 50 = 150.
        if (interpolatedTime == 1.0f) {
            view.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = initialHeight - (int) (initialHeight * interpolatedTime);
            view.requestLayout();
        }
    }
}

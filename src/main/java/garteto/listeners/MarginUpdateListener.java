/*
 * Moves the crop screen's positionIcon sideways while an animation runs. On each frame it copies
 * the animated value into the left margin of one shared set of layout params and applies them
 * again.
 */
package garteto.listeners;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoCropActivity;

public class MarginUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VideoCropActivity activity;
    public final FrameLayout.LayoutParams layoutParams;

    public MarginUpdateListener(VideoCropActivity activity, FrameLayout.LayoutParams params) {
        this.activity = activity;
        this.layoutParams = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animated value must be an Integer, as an int animator gives; any other type fails
        // this cast.
        this.layoutParams.leftMargin = ((Integer) animator.getAnimatedValue()).intValue();
        // Setting the params again makes the view lay out with the new margin.
        this.activity.positionIcon.setLayoutParams(this.layoutParams);
    }
}

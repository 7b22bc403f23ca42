/*
 * Moves the trim view's positionIcon sideways on each animation frame by writing the animator's
 * value into the stored params' left margin. Unlike the crop version, it uses an instance field of
 * the view.
 */
package garteto.trimmer;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoTrimView;

public class TrimCursorAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final FrameLayout.LayoutParams params;
    public final VideoTrimView trimView;

    public TrimCursorAnimListener(VideoTrimView videoTrimView, FrameLayout.LayoutParams layoutParams) {
        this.trimView = videoTrimView;
        this.params = layoutParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Needs an Integer-valued animator, such as one from ofInt, or the cast throws.
        this.params.leftMargin = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.trimView.positionIcon.setLayoutParams(this.params);
    }
}

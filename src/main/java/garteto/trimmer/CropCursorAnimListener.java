/*
 * On each animation frame, writes the animator's current value into the stored params' left margin
 * and reapplies the params to the static VideoCropToMp3View.positionIcon, moving it sideways.
 */
package garteto.trimmer;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoCropToMp3View;

public class CropCursorAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final FrameLayout.LayoutParams params;
    public final VideoCropToMp3View view;

    public CropCursorAnimListener(VideoCropToMp3View videoCropToMp3View, FrameLayout.LayoutParams layoutParams) {
        this.view = videoCropToMp3View;
        this.params = layoutParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does, or this cast
        // throws.
        this.params.leftMargin = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        VideoCropToMp3View.positionIcon.setLayoutParams(this.params);
    }
}

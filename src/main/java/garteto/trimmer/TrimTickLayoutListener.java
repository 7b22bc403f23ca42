/*
 * After the first layout of tickMarkLayout, adds one centered label under each tick of
 * discreteSlider. Label text comes from speedLabels, which needs at least tickMarkCount entries.
 * The label at the slider position gets selected_speed and the rest get grey_400.
 */
package garteto.trimmer;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoTrimView;

import garteto.common.ParcelWriter;

public class TrimTickLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VideoTrimView trimView;

    public TrimTickLayoutListener(VideoTrimView videoTrimView) {
        this.trimView = videoTrimView;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the labels are added once; each later layout pass would otherwise add
        // another full set.
        this.trimView.tickMarkLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        VideoTrimView videoTrimView = this.trimView;
        int tickMarkCount = videoTrimView.discreteSlider.getTickMarkCount();
        float tickMarkRadius = videoTrimView.discreteSlider.getTickMarkRadius();
        int measuredWidth = videoTrimView.tickMarkLayout.getMeasuredWidth();
        int start = ParcelWriter.dpToPx(videoTrimView.context, 32);
        // Gap between ticks: the measured width minus 32 dp on each side and one tick diameter,
        // split over tickMarkCount - 1 gaps. With width 1000, 64 px for 32 dp, radius 8 and 5
        // ticks, that is (1000 - 128 - 16) / 4 = 214. Fewer than two ticks divides by zero.
        int left = ((measuredWidth - (start + ParcelWriter.dpToPx(videoTrimView.context, 32))) - ((int) (tickMarkRadius + tickMarkRadius))) / (tickMarkCount - 1);
        int dp = ParcelWriter.dpToPx(videoTrimView.context, 40);
        for (int i = 0; i < tickMarkCount; i++) {
            TextView textView = new TextView(videoTrimView.context);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dp, -2);
            textView.setText(videoTrimView.speedLabels[i]);
            textView.setGravity(17);
            // The position is set to 2 on every pass, so the label at index 2 always gets the
            // selected color.
            videoTrimView.discreteSlider.setPosition(2);
            if (i == videoTrimView.discreteSlider.getPosition()) {
                textView.setTextColor(videoTrimView.getResources().getColor(R.color.selected_speed));
            } else {
                textView.setTextColor(videoTrimView.getResources().getColor(R.color.grey_400));
            }
            // Centers the label on its tick: the tick's x is radius + start + i * gap, minus half
            // the label width. In the example above, with 80 px for 40 dp, i = 1 gives 8 + 64 +
            // 214 - 40 = 246.
            layoutParams.setMargins((((int) tickMarkRadius) + start) + (i * left) - (dp / 2), 0, 0, 0);
            textView.setLayoutParams(layoutParams);
            videoTrimView.tickMarkLayout.addView(textView);
        }
    }
}

/*
 * Builds a frame overlay with a centered close button, sized and padded from the given
 * AudioPlayerAdapter values after converting them from dp to pixels. The frame and the button both
 * send clicks to the same onClick, which passes each one to the OverlayListener if one was given.
 */
package garteto.overlay;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import garteto.ads.AdsComponents;
import garteto.ads.MainHandler;

/**
 * Frame holding the interstitial close button; a click on the frame or the button notifies the listener.
 */
public final class InterstitialOverlay extends FrameLayout implements View.OnClickListener
{
    public final OverlayListener listener;
    public final ImageButton closeButton;

    public InterstitialOverlay(Context contextWrapper, AudioPlayerAdapter audioPlayerAdapter, OverlayListener listener)
    {
        super(contextWrapper);
        this.listener = listener;

        // Registering the frame itself lets a tap outside the button also reach onClick.
        setOnClickListener(this);

        closeButton = new ImageButton(contextWrapper);
        closeButton.setImageResource(android.R.drawable.btn_dialog);
        closeButton.setBackgroundColor(Color.TRANSPARENT);
        closeButton.setOnClickListener(this);

        // set the padding for the close button and its size
        int left = AdsComponents.INSTANCE.helper.dpToPx(contextWrapper.getResources().getDisplayMetrics(), audioPlayerAdapter.leftPadding);
        // Top padding is fixed at zero, while the other three sides come from the adapter.
        int top = AdsComponents.INSTANCE.helper.dpToPx(contextWrapper.getResources().getDisplayMetrics(), 0);
        int right = AdsComponents.INSTANCE.helper.dpToPx(contextWrapper.getResources().getDisplayMetrics(), audioPlayerAdapter.rightPadding);
        int bottom = AdsComponents.INSTANCE.helper.dpToPx(contextWrapper.getResources().getDisplayMetrics(), audioPlayerAdapter.bottomPadding);
        closeButton.setPadding(left, top, right, bottom);
        closeButton.setContentDescription("Interstitial close button");
        // The box adds the paddings around buttonSize: for example, buttonSize 30, left 5 and
        // right 5 give 40 dp wide, and bottom 10 gives 40 dp high.
        int width = AdsComponents.INSTANCE.helper.dpToPx(contextWrapper.getResources().getDisplayMetrics(), audioPlayerAdapter.buttonSize + audioPlayerAdapter.leftPadding + audioPlayerAdapter.rightPadding);
        int height = AdsComponents.INSTANCE.helper.dpToPx(contextWrapper.getResources().getDisplayMetrics(), audioPlayerAdapter.buttonSize + audioPlayerAdapter.bottomPadding);

        addView(closeButton, new LayoutParams(width, height, Gravity.CENTER));
    }

    @Override
    public final void onClick(View v)
    {
        // With a null listener, clicks do nothing instead of throwing.
        if (listener != null)
        {
            listener.onOverlayEvent();
        }
    }
}

/*
 * Click listener that marks the owning overlay's click state as clicked, then forwards the click
 * to the overlay's gesture handler if one is set.
 */
package garteto.ads;

import android.view.View;

public final class ExpandClickListener implements View.OnClickListener {
    public final NativeAdOverlay owner;

    public ExpandClickListener(NativeAdOverlay owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        NativeAdOverlay owner = this.owner;
        // The flag is set even when no handler is present.
        owner.clickState.clicked = true;
        GestureListener clickHandler = owner.clickHandler;
        if (clickHandler != null) {
            clickHandler.onClick();
        }

    }
}

/*
 * Hosts a view in a 1x1 popup placed at the upper left of an activity window, so that the view is
 * attached, measured and laid out without being seen. show records the popup and its context only
 * when the popup was really displayed; dismiss uses those two fields and then clears them. Only
 * Activity contexts with a live decor view and an activity that is not destroyed can host the
 * popup.
 */
package garteto.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import garteto.common.ParcelWriter;

/**
 * Renders arbitrary views off screen.
 */
@TargetApi(19)
public final class OffscreenPopup {
    /**
     * Non-null only while a popup shown by show is outstanding; dismiss resets it.
     */
    public Context context;
    public PopupWindow popup;

    /***
     * Loads, measures and layouts the view off screen.
     */
    public final void show(final Context activity, final View view) {
        // When suppressed, the method returns before touching the fields, so any earlier popup and
        // context stay recorded.
        if (ParcelWriter.isSuppressed()) {
            return;
        }

        // A context that is not an Activity has no window, so no popup is created and both fields
        // end up null.
        final Window window = activity instanceof Activity ? ((Activity) activity).getWindow() : null;
        PopupWindow popup = null;

        if (window != null && window.getDecorView() != null && !((Activity) activity).isDestroyed()) {
            final FrameLayout content = new FrameLayout(activity);
            // Both sizes are MATCH_PARENT, so the view fills the 1x1 container.
            content.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            content.addView(view, -1, -1);

            // Associate the popup window with the activity views.
            popup = new PopupWindow(content, 1, 1, false);
            // With clipping disabled, the popup can be placed at negative coordinates instead of
            // being pushed back inside the window.
            popup.setOutsideTouchable(true);
            popup.setClippingEnabled(false);

            // Show the views off screen.
            AdLog.debug("Displaying the 1x1 popup off the screen.");
            try {
                // An offset of -1,-1 on a 1x1 popup keeps it just outside the visible area.
                popup.showAtLocation(window.getDecorView(), Gravity.NO_GRAVITY, -1, -1);
            } catch (final Exception e) {
                // The popup could not be shown.
                popup = null;
            }
        }

        this.popup = popup;
        // The context is kept only alongside a popup that was shown; a failed show leaves both
        // fields null.
        this.context = popup == null ? null : activity;
    }

    /**
     * Clears off screen views.
     */
    public final void dismiss() {
        // This makes dismiss a no-op when nothing is shown, so calling it twice is harmless.
        if (context == null || popup == null) {
            return;
        }

        // A destroyed activity skips the dismiss call, but both branches clear the fields so that
        // later calls return early.
        if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) {
            if (popup.isShowing()) {
                popup.dismiss();
            }

            this.context = null;
            this.popup = null;
        } else {
            this.context = null;
            this.popup = null;
        }
    }
}

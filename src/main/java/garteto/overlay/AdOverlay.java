package garteto.overlay;

import android.app.Activity;

/**
 * An ad overlay shown in the activity that was launched for it. Closing it, by the user or because
 * its ad is done, finishes that activity.
 */
public class AdOverlay {
    /** The overlay was closed by the user or its page. */
    public static final int CLOSED_BY_USER = 1;
    /** The overlay was released when its ad was done. */
    public static final int CLOSED_AD_DONE = 2;

    public final Activity activity;
    public int closeReason;

    public AdOverlay(Activity activity) {
        this.activity = activity;
    }

    public final void close() {
        this.closeReason = CLOSED_BY_USER;
        this.activity.finish();
    }

    public final void release() {
        this.closeReason = CLOSED_AD_DONE;
        this.activity.finish();
    }
}

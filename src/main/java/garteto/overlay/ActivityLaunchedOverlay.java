package garteto.overlay;

import android.app.Activity;

/**
 * Adds nothing to AdOverlay beyond passing the activity to it.
 */
public final class ActivityLaunchedOverlay
        extends AdOverlay {
    public ActivityLaunchedOverlay(Activity activity) {
        super(activity);
    }
}

package garteto.overlay;

import android.app.Activity;

/**
 * Adds nothing to AdOverlay beyond passing the activity to it.
 */
public final class ActivityLaunchedPromo
        extends AdOverlay {
    public ActivityLaunchedPromo(Activity activity) {
        super(activity);
    }
}

package garteto.overlay;

import android.app.Activity;

/**
 * Adds nothing to ActivityLaunchedBase beyond passing the activity to it.
 */
public final class ActivityLaunchedOverlay
        extends ActivityLaunchedBase {
    public ActivityLaunchedOverlay(Activity activity) {
        super(activity);
    }
}

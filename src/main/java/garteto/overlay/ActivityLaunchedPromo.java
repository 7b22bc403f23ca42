package garteto.overlay;

import android.app.Activity;

/**
 * Adds nothing to ActivityLaunchedBase beyond passing the activity to it.
 */
public final class ActivityLaunchedPromo
        extends ActivityLaunchedBase {
    public ActivityLaunchedPromo(Activity activity) {
        super(activity);
    }
}

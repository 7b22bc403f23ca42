package garteto.overlay;

import android.app.Activity;

/**
 * An ad overlay shown in the activity that was launched for it.
 */
public class ActivityLaunchedBase {
    public final Activity activity;

    public ActivityLaunchedBase(Activity activity) {
        this.activity = activity;
    }
}

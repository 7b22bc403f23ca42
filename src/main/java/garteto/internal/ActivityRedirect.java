/*
 * Dialog click handler that launches a resolution intent from an Activity, so the result comes
 * back to that Activity with requestCode.
 */
package garteto.internal;

import android.app.Activity;
import android.content.Intent;

public final class ActivityRedirect extends DialogRedirect
{
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;
    
    public ActivityRedirect(final Intent intent, final Activity activity, final int requestCode) {
        super();
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }
    
    @Override
    public final void startResolution() {
        // When the intent is null, the click does nothing except the dismiss that DialogRedirect
        // performs.
        if (this.intent != null) {
            this.activity.startActivityForResult(this.intent, this.requestCode);
        }
    }
}

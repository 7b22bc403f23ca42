/*
 * Base for dialog buttons that start a resolution. onClick runs the subclass's startResolution and
 * logs a missing activity instead of crashing. The finally block dismisses the dialog on every
 * path.
 */
package garteto.internal;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.util.Log;

public abstract class DialogRedirect implements DialogInterface.OnClickListener
{
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        try {
            this.startResolution();
        }
        catch (ActivityNotFoundException ex) {
            Log.e("DialogRedirect", "Failed to start resolution intent", ex);
        }
        finally {
            dialogInterface.dismiss();
        }
    }
    
    public abstract void startResolution();
}

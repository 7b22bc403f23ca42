/*
 * Clears the adapter's activeDialog reference once the dialog it listens to is dismissed, so the
 * adapter stops holding a dialog that is gone.
 */
package garteto.videoactions;

import android.content.DialogInterface;

public class ClearOnDismiss2 implements DialogInterface.OnDismissListener {
    public final AudioListAdapter22 adapter;

    public ClearOnDismiss2(final AudioListAdapter22 audioListAdapter2) {
        this.adapter = audioListAdapter2;
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        // The null check makes a second dismissal a no-op.
        if (this.adapter.activeDialog != null) {
            final AudioListAdapter22 adapter = this.adapter;
            adapter.activeDialog = null;
        }
    }
}

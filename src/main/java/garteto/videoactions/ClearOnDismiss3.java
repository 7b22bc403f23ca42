/*
 * Clears the adapter's activeDialog reference once the dialog it listens to is dismissed, so the
 * adapter stops holding a dialog that is gone.
 */
package garteto.videoactions;

import android.content.DialogInterface;

public class ClearOnDismiss3 implements DialogInterface.OnDismissListener {
    public final AudioListAdapter32 adapter;

    public ClearOnDismiss3(final AudioListAdapter32 audioListAdapter3) {
        this.adapter = audioListAdapter3;
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        // The null check makes a second dismissal a no-op.
        if (this.adapter.activeDialog != null) {
            final AudioListAdapter32 adapter = this.adapter;
            adapter.activeDialog = null;
        }
    }
}

/*
 * Cancels the owning AudioListAdapter22's open dialog on click and clears the adapter's reference
 * to it.
 */
package garteto.videoactions;

import android.app.Dialog;
import android.view.View;

public class BottomSheetCancelClickListener implements View.OnClickListener {
    public final AudioListAdapter22 owner;
    public BottomSheetCancelClickListener(AudioListAdapter22 audioListAdapter) {
        this.owner = audioListAdapter;
    }

    @Override
    public void onClick(View view) {
        // A second click after cancel finds null and does nothing.
        Dialog dialog = this.owner.activeDialog;
        if (dialog != null) {
            dialog.cancel();
            this.owner.activeDialog = null;
        }
    }
}

/*
 * Cancels AudioListAdapterTwo's bottomSheetDialog when tapped and sets the field to null, so
 * repeat taps find nothing to cancel.
 */
package garteto.videoactions;

import android.view.View;

public class CancelDialogClickListener7 implements View.OnClickListener {
    public final AudioListAdapterTwo owner;

    public CancelDialogClickListener7(final AudioListAdapterTwo owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        if (this.owner.bottomSheetDialog != null) {
            this.owner.bottomSheetDialog.cancel();
            this.owner.bottomSheetDialog = null;
        }
    }
}

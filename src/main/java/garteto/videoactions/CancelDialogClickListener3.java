/*
 * Closes the AudioItemAdapter's bottom sheet dialog when cancel is tapped, then nulls the field;
 * the null check makes a repeated tap do nothing.
 */
package garteto.videoactions;

import android.view.View;

public class CancelDialogClickListener3 implements View.OnClickListener {
    public final AudioItemAdapter owner;

    public CancelDialogClickListener3(final AudioItemAdapter owner) {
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

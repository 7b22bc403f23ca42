/*
 * Clears the owning AudioItemSelectAdapter's bottomSheetDialog field when the dialog it listens on
 * is dismissed, dropping the adapter's reference to it.
 */
package garteto.videoactions;

import android.content.DialogInterface;

public class ClearOnDismissListener5 implements DialogInterface.OnDismissListener {
    public final AudioItemSelectAdapter owner;

    public ClearOnDismissListener5(AudioItemSelectAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (owner.bottomSheetDialog != null) {
            owner.bottomSheetDialog = null;
        }
    }
}

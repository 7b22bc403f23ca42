/*
 * Clears the owning AudioItemListAdapter's bottomSheetDialog field when the dialog it is
 * registered on is dismissed, so the adapter stops referencing a closed dialog.
 */
package garteto.videoactions;

import android.content.DialogInterface;

public class ClearOnDismissListener4 implements DialogInterface.OnDismissListener {
    public final AudioItemListAdapter owner;

    public ClearOnDismissListener4(AudioItemListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (owner.bottomSheetDialog != null) {
            owner.bottomSheetDialog = null;
        }
    }
}

/*
 * Clears AudioItemAdapter's bottomSheetDialog reference when the dialog is dismissed.
 */
package garteto.videoactions;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final AudioItemAdapter owner;
    public DialogDismissListener(AudioItemAdapter audioItemAdapter) {
        this.owner = audioItemAdapter;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Dropping the reference lets the adapter tell that no sheet is currently showing.
        if (this.owner.bottomSheetDialog != null) {
            this.owner.bottomSheetDialog = null;
        }
    }

}

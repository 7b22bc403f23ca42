/*
 * Clears the owning VideoAdapter's previewDialog reference when a dialog is dismissed, so the
 * adapter stops holding the closed preview.
 */
package garteto.videoactions;

import android.content.DialogInterface;

public class DialogDismissListener3 implements DialogInterface.OnDismissListener {
    public final VideoAdapter owner;
    public DialogDismissListener3(VideoAdapter owner) {
        this.owner = owner;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (owner.previewDialog != null) {
            owner.previewDialog = null;
        }
    }
}

/*
 * Clears AudioListAdapter3's activeDialog reference when a dialog is dismissed; the dismissed
 * dialog is not compared with the stored one.
 */
package garteto.videoactions;

import android.content.DialogInterface;

public class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final AudioListAdapter3 owner;

    public DialogDismissListener2(final AudioListAdapter3 owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        if (this.owner.activeDialog != null) {
            this.owner.activeDialog = null;
        }
    }
}

/*
 * Sets the owning AudioListAdapter4's audioFile to null when the dialog it listens on is
 * dismissed, so no item stays marked after closing.
 */
package garteto.videoactions;

import android.content.DialogInterface;

public class ClearOnDismissListener6 implements DialogInterface.OnDismissListener {
    public final AudioListAdapter4 owner;

    public ClearOnDismissListener6(AudioListAdapter4 owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (owner.audioFile != null) {
            owner.audioFile = null;
        }
    }
}

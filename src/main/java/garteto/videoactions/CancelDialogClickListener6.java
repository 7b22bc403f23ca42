/*
 * Calls cancel on whatever AudioListAdapter4 holds in audioFile, then clears the field; the null
 * check makes a later tap harmless.
 */
package garteto.videoactions;

import android.view.View;

public class CancelDialogClickListener6 implements View.OnClickListener {
    public final AudioListAdapter4 owner;

    public CancelDialogClickListener6(final AudioListAdapter4 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        if (this.owner.audioFile != null) {
            this.owner.audioFile.cancel();
            this.owner.audioFile = null;
        }
    }
}

/*
 * Dialog button handler: cancels the dialog, then asks MirrorVideoFragment's static adapter to
 * rebind all rows, so that adapter must already exist.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

public class CancelDialogListener2 implements DialogInterface.OnClickListener {
    public CancelDialogListener2(MirrorVideoFragment mirrorVideoFragment) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        MirrorVideoFragment.adapter.notifyDataSetChanged();
    }
}

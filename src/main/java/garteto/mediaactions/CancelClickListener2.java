/*
 * Cancels the dialog it is attached to, then redraws every row of MirrorVideoFragment's static
 * adapter through notifyDataSetChanged.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

public class CancelClickListener2 implements DialogInterface.OnClickListener {
    public CancelClickListener2(MirrorVideoFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        MirrorVideoFragment.adapter.notifyDataSetChanged();
    }
}

/*
 * Cancels the dialog and then redraws every row of VideoJoinFragment's static adapter; the
 * fragment passed to the constructor is not kept.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

public class CancelDialogListener5 implements DialogInterface.OnClickListener {
    public CancelDialogListener5(VideoJoinFragment __instance) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        VideoJoinFragment.adapter.notifyDataSetChanged();
    }
}

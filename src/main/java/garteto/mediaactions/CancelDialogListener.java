/*
 * Handles a dialog button by cancelling the dialog, then makes BoomerangListFragment's static
 * videoAdapter rebind all its rows.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(BoomerangListFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        BoomerangListFragment.videoAdapter.notifyDataSetChanged();
    }
}

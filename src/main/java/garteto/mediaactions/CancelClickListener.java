/*
 * Negative-button handler for a BoomerangListFragment dialog: it cancels the dialog and rebinds
 * every row of the static videoAdapter.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {

    public CancelClickListener(BoomerangListFragment owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        BoomerangListFragment.videoAdapter.notifyDataSetChanged();
    }
}

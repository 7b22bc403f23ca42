/*
 * Negative-button handler for a ResizeOutputFragment dialog: it cancels the dialog and rebinds
 * every row of the static adapter.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

public class CancelRenameClickListener implements DialogInterface.OnClickListener {
    public CancelRenameClickListener(ResizeOutputFragment owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        ResizeOutputFragment.adapter.notifyDataSetChanged();
    }
}

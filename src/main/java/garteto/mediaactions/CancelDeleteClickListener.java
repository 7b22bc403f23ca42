/*
 * Negative-button handler for a GifOutputFragment dialog: it cancels the dialog and rebinds every
 * row of the static adapter.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

public class CancelDeleteClickListener implements DialogInterface.OnClickListener {
    public CancelDeleteClickListener(GifOutputFragment owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        GifOutputFragment.adapter.notifyDataSetChanged();
    }
}

/*
 * Dialog button handler: cancels the dialog, then asks GifOutputFragment's static adapter to
 * rebind all rows, so that adapter must already exist.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(GifOutputFragment gifOutputFragment) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        GifOutputFragment.adapter.notifyDataSetChanged();
    }
}

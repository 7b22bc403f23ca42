package garteto.mediaactions;

import android.content.DialogInterface;

// Listener for the negative button of the delete dialog

public class MuteDeleteCancelListener implements DialogInterface.OnClickListener {
    /**
     * The argument is not kept. onClick closes the dialog and refreshes ResizeOutputFragment's
     * static adapter, keeping its selection.
     */
    public MuteDeleteCancelListener(ResizeOutputFragment resizeOutputFragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        ResizeOutputFragment.adapter.notifyDataSetChanged();
    }
}

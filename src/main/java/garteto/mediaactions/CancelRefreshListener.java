/*
 * Dialog click handler for CropOutputFragment: it cancels the dialog and then redraws every row of
 * that fragment's static adapter from its current items.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

public class CancelRefreshListener implements DialogInterface.OnClickListener {
    public CancelRefreshListener(CropOutputFragment cropOutputFragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // Refresh the list
        CropOutputFragment.adapter.notifyDataSetChanged();
    }
}

/*
 * Dialog button handler that cancels the clicked dialog and then rebinds every row of
 * BlurMaskFragment's static adapter, which is shared by the whole fragment class.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

public class CancelAndRefreshListener implements DialogInterface.OnClickListener {
    public CancelAndRefreshListener(BlurMaskFragment blurMaskFragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // Refresh the list
        BlurMaskFragment.adapter.notifyDataSetChanged();
    }
}

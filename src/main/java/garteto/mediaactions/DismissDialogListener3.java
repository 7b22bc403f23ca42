/*
 * Cancels the dialog and redraws every row of CropOutputFragment's static adapter; the
 * constructor's fragment argument is not stored.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

public class DismissDialogListener3 implements DialogInterface.OnClickListener {
    public DismissDialogListener3(CropOutputFragment __instance) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        CropOutputFragment.adapter.notifyDataSetChanged();
    }
}

/*
 * Closes the dialog and refreshes AudioMergeFragment's static adapter; the fragment passed to the
 * constructor is not kept.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

public class CancelDialogListener6 implements DialogInterface.OnClickListener {

    public CancelDialogListener6(AudioMergeFragment instance){

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.cancel();
        AudioMergeFragment.adapter.notifyDataSetChanged();
    }
}

/*
 * Closes the dialog and refreshes AudioMergeFragment's static adapter; the fragment passed to the
 * constructor is not kept.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

public class CancelActionListener implements DialogInterface.OnClickListener {


    public CancelActionListener(AudioMergeFragment fragment){

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.cancel();
        AudioMergeFragment.adapter.notifyDataSetChanged();
    }
}

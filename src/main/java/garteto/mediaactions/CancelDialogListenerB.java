/*
 * Cancels the clicked dialog and then calls notifyDataSetChanged on AudioListFragment2's
 * class-wide static adapter, so every visible row is redrawn from current data.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

public class CancelDialogListenerB implements DialogInterface.OnClickListener {
    public CancelDialogListenerB(AudioListFragment2 audioListFragment2) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // Refresh the list
        AudioListFragment2.adapter.notifyDataSetChanged();
    }
}

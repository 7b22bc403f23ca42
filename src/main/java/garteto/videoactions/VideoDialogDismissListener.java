/*
 * Cancels the AudioListAdapter3 dialog and sets activeDialog to null, so repeated clicks and other
 * listeners see no open dialog.
 */
package garteto.videoactions;

import android.view.View;

public class VideoDialogDismissListener implements View.OnClickListener {
    public final AudioListAdapter3 adapter;

    public VideoDialogDismissListener(AudioListAdapter3 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.activeDialog != null) {
            adapter.activeDialog.cancel();
            adapter.activeDialog = null;
        }
    }
}

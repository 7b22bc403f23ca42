/*
 * Cancels the VideoAdapter preview dialog and clears the field, so a second click or another
 * listener checking it finds no dialog.
 */
package garteto.videoactions;

import android.view.View;

public class AudioDialogDismissListener implements View.OnClickListener {
    public final VideoAdapter adapter;

    public AudioDialogDismissListener(VideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.previewDialog != null) {
            adapter.previewDialog.cancel();
            adapter.previewDialog = null;
        }
    }
}

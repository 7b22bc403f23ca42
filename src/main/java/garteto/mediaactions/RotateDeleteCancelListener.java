package garteto.mediaactions;

import android.content.DialogInterface;

// Listener for the negative button of the delete dialog

public class RotateDeleteCancelListener implements DialogInterface.OnClickListener {
    /**
     * The argument is not kept. onClick closes the dialog and refreshes VideoListFragment2's
     * static videoAdapter.
     */
    public RotateDeleteCancelListener(VideoListFragment2 videoListFragment2) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        VideoListFragment2.videoAdapter.notifyDataSetChanged();
    }
}

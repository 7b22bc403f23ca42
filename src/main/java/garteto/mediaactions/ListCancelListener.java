/*
 * Handles the No button of a dialog by cancelling it and refreshing VideoListFragment2's static
 * videoAdapter, so rows redraw from their current state.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

public class ListCancelListener implements DialogInterface.OnClickListener {
    public ListCancelListener(VideoListFragment2 videoListFragment) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        VideoListFragment2.videoAdapter.notifyDataSetChanged();
    }
}

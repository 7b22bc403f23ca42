/*
 * Dialog button handler for VideoListFragment that keeps no state of its own, since the refresh
 * goes through the static VideoListFragment.adapter.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

/**
 * Cancels the dialog and refreshes the video list.
 */
@SuppressWarnings({ "unused", "WeakerAccess" }) public class DismissVideoSelectionListener implements DialogInterface.OnClickListener {

    public DismissVideoSelectionListener(VideoListFragment videoListFragment) {
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        VideoListFragment.adapter.notifyDataSetChanged();
    }
}

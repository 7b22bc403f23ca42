/*
 * Negative-button handler for a VideoListFragment dialog. It reaches the list only through the
 * static VideoListFragment.adapter, which must already exist when pressed.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

/**
 * Cancels the dialog and refreshes the video list.
 */
@SuppressWarnings({ "WeakerAccess", "unused" }) public class ClearVideoSelectionListener implements DialogInterface.OnClickListener {

    public ClearVideoSelectionListener(VideoListFragment videoListFragment) {
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        VideoListFragment.adapter.notifyDataSetChanged();
    }
}

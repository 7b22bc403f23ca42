/*
 * Handles a dialog's No button by cancelling it and refreshing AudioListFragment's static
 * audioAdapter, so rows redraw from their current state.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

public class VideoDeleteCancelListener implements DialogInterface.OnClickListener {
    public VideoDeleteCancelListener(AudioListFragment AudioListFragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        AudioListFragment.audioAdapter.notifyDataSetChanged();
    }
}

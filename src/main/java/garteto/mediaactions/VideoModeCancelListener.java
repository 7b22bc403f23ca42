/*
 * Handles a dialog's negative button by cancelling it and calling notifyDataSetChanged on
 * AudioListFragment's static audioAdapter, the same two steps VideoDeleteCancelListener takes.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

public class VideoModeCancelListener implements DialogInterface.OnClickListener {
    public VideoModeCancelListener(AudioListFragment AudioListFragment) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        AudioListFragment.audioAdapter.notifyDataSetChanged();
    }
}

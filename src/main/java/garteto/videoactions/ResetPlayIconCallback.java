/*
 * Handler callback that, for a message whose what is 125, sets the play/pause button reached
 * through AudioListAdapter2's progress updater back to the grey play icon. The change is skipped
 * if any link in that chain is null.
 */
package garteto.videoactions;

import android.os.Handler;
import android.os.Message;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

public class ResetPlayIconCallback implements Handler.Callback {
    public final AudioListAdapter2 owner;

    public ResetPlayIconCallback(final AudioListAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(final Message message) {
        if (message.what == 125) {
            final AudioListAdapter2.SeekBarProgressUpdater progressUpdater = this.owner.progressUpdater;
            if (progressUpdater != null && progressUpdater.viewHolder != null && progressUpdater.viewHolder.playPauseButton != null) {
                progressUpdater.viewHolder.playPauseButton.setImageResource(R.drawable.ic_play_grey);
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}

/*
 * Resets the play/pause button of the row tracked by the owner's progress updater to the play icon
 * when a message with code 0x7C arrives. Other messages, and any missing link in that chain, are
 * ignored.
 */
package garteto.videoactions;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

public class ProgressMessageHandler implements Handler.Callback {
    public final AudioAdapter owner;

    public ProgressMessageHandler(AudioAdapter owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 0x7C) return false;
        if (this.owner.progressUpdater == null) return false;
        if (this.owner.progressUpdater.viewHolder == null) return false;
        ImageView playPauseButton = this.owner.progressUpdater.viewHolder.playPauseButton;
        if (playPauseButton == null) return false;
        playPauseButton.setImageResource(R.drawable.ic_play_grey);
        // Returning false lets the Handler run its own handleMessage as well.
        return false;
    }
}

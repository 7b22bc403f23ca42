/*
 * Resets the play/pause icon of the row that the progress updater is tracking back to the play
 * image when the handler receives message 123.
 */
package garteto.videoactions;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

public class PlayIconResetCallback implements Handler.Callback {

    public final AudioListAdapter5 playerHolder;

    public PlayIconResetCallback(AudioListAdapter5 playerHolder) {
        this.playerHolder = playerHolder;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Other message codes are ignored, and each null check below lets the message arrive
        // before any row is tracked without failing.
        if (message.what == 123) {
            if (playerHolder.progressUpdater != null){
                if (playerHolder.progressUpdater.holder != null) {
                    AudioListAdapter5.AudioViewHolder holder2 = playerHolder.progressUpdater.holder;
                    ImageView playPauseButton = holder2.playPauseButton;
                    if ( playPauseButton != null )
                        playPauseButton.setImageResource(R.drawable.ic_play_grey);
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}

/*
 * When the player is prepared, hands the callback's cropView and the player to onVideoPrepared.
 * Pending progressUpdater posts are removed from mainHandler before a new update is scheduled, so
 * repeated preparation does not leave two update chains running.
 */
package garteto.trimmer;

import android.media.MediaPlayer;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoCropCallback;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoCropToMp3View;

public class CropInnerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoCropCallback source;

    public CropInnerPreparedListener(VideoCropCallback innerPreparedCallback) {
        this.source = innerPreparedCallback;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        VideoCropToMp3View.onVideoPrepared(this.source.cropView, mediaPlayer);
        VideoCropToMp3View.mainHandler.removeCallbacks(VideoCropToMp3View.progressUpdater);
        VideoCropToMp3View.schedulePositionUpdate();
    }
}

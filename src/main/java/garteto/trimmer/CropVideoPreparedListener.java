/*
 * Sets the prepared player's video scaling mode, then passes view and player to onVideoPrepared.
 * Unlike the other crop prepared listeners, it leaves the progress updater alone.
 */
package garteto.trimmer;

import android.media.MediaPlayer;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoCropToMp3View;

public class CropVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoCropToMp3View view;

    public CropVideoPreparedListener(VideoCropToMp3View videoCropToMp3View) {
        this.view = videoCropToMp3View;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setVideoScalingMode(1);
        VideoCropToMp3View.onVideoPrepared(this.view, mediaPlayer);
    }
}

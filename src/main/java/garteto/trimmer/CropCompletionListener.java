/*
 * When the player finishes, passes the view captured at construction to the static
 * VideoCropToMp3View.resetPlayback; nothing from the MediaPlayer argument is used.
 */
package garteto.trimmer;

import android.media.MediaPlayer;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoCropToMp3View;

public class CropCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoCropToMp3View view;

    public CropCompletionListener(VideoCropToMp3View videoCropToMp3View) {
        this.view = videoCropToMp3View;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        VideoCropToMp3View.resetPlayback(this.view);
    }
}

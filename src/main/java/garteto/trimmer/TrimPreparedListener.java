package garteto.trimmer;

import android.media.MediaPlayer;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoTrimView;

public class TrimPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoTrimView trimView;

    public TrimPreparedListener(VideoTrimView videoTrimView) {
        this.trimView = videoTrimView;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // All prepared handling (sizing, range bar, frames) is in onVideoPrepared.
        VideoTrimView.onVideoPrepared(this.trimView, mediaPlayer);
    }
}

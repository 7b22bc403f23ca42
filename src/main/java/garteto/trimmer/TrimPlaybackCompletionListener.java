/*
 * When playback ends, cancels the cursor animation, posts progressRunnable to uiHandler so it runs
 * on a later turn of that handler rather than inline, and shows the static playIcon with the play
 * drawable.
 */
package garteto.trimmer;

import android.media.MediaPlayer;
import android.view.View;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoTrimView;

public class TrimPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoTrimView trimView;

    public TrimPlaybackCompletionListener(VideoTrimView videoTrimView) {
        this.trimView = videoTrimView;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.trimView.cancelCursorAnimation();
        VideoTrimView videoTrimView = this.trimView;
        videoTrimView.uiHandler.post(videoTrimView.progressRunnable);
        VideoTrimView.playIcon.setVisibility(View.VISIBLE);
        VideoTrimView.playIcon.setImageResource(R.drawable.ic_play_circle_filled);
    }
}

/*
 * Completion handler for the crop screen's video. It seeks back to the static
 * VideoCropActivity.startPosition, stops the progress ticker and resets the button to the play
 * icon, so the next press replays from that position.
 */
package garteto.listeners;

import android.media.MediaPlayer;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoCropActivity;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
        public final VideoCropActivity activity;

        public VideoCompletionListener(VideoCropActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            activity.seekTo(VideoCropActivity.startPosition);
            // Playback has ended, so the ticker is stopped; play restarts it.
            activity.progressHandler.removeCallbacks(activity.progressTicker);
            activity.playPauseButton.setImageResource(R.drawable.ic_play_arrow);
        }
    }

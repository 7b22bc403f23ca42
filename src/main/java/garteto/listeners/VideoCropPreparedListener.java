/*
 * Prepared callback for the crop screen's player. It sets scale-to-fit video scaling on the
 * prepared MediaPlayer, then hands that player to VideoCropActivity.onVideoPrepared for the rest
 * of the setup.
 */
package garteto.listeners;

import android.media.MediaPlayer;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoCropActivity;

public class VideoCropPreparedListener implements MediaPlayer.OnPreparedListener {
        public final VideoCropActivity activity;

        public VideoCropPreparedListener(VideoCropActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            VideoCropActivity.onVideoPrepared(activity, mp);

        }
    }

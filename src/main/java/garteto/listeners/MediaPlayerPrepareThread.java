/*
 * Prepares a MediaPlayer for the audio cutter's input file on a background thread and publishes it
 * on the activity only after prepare succeeds.
 */
package garteto.listeners;

import android.media.MediaPlayer;

import java.io.IOException;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.AudioCutterActivity;

public class MediaPlayerPrepareThread extends Thread {

        public final AudioCutterActivity activity;

        public MediaPlayerPrepareThread(AudioCutterActivity localAudioCutterActivity) {
            this.activity = localAudioCutterActivity;
        }

        @Override
        public void run() {
            MediaPlayer localMediaPlayer = new MediaPlayer();
            try {
                localMediaPlayer.setDataSource(this.activity.inputFile.getAbsolutePath());
                // 3 is AudioManager.STREAM_MUSIC.
                localMediaPlayer.setAudioStreamType(3);
                localMediaPlayer.prepare();
                this.activity.mediaPlayer = localMediaPlayer;
                return;
            } catch (IOException localIOException) {
                // On an I/O failure the player is released and activity.mediaPlayer keeps its
                // previous value.
                localMediaPlayer.release();
            }
        }
    }

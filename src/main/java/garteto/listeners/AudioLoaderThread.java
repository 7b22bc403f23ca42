/*
 * Loads audio for the audio cutter on a background thread. It decodes the input file with
 * SoundFile, AudioDecoder or both, depending on which progress callbacks are non-null, and stores
 * the results on the activity. A failure dismisses the progress dialog and shows the exception
 * text. Otherwise, unless loading was cancelled, it posts to the activity's handler, which calls
 * onAudioLoaded when any decoded data exists, or else shows a toast and finishes.
 */
package garteto.listeners;

import android.widget.Toast;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.AudioCutterActivity;

import garteto.audio.AudioDecoder;
import garteto.soundfile.SoundFile;

public class AudioLoaderThread extends Thread {
        public final AudioCutterActivity audioActivity;
        public final SoundFile.ProgressListener audioCallback;
        public final AudioDecoder.ProgressListener fallbackCallback;

        public AudioLoaderThread(AudioCutterActivity localAudioCutterActivity, SoundFile.ProgressListener audioCallback, AudioDecoder.ProgressListener fallbackCallback) {
            this.audioActivity = localAudioCutterActivity;
            this.audioCallback = audioCallback;
            this.fallbackCallback = fallbackCallback;
        }

        @Override
        public void run() {
            try {
                // Each non-null callback selects one decoder; with both non-null, the file is
                // decoded twice and both fields are set.
                if (this.audioCallback != null) {
                    this.audioActivity.soundFile = SoundFile.create(this.audioActivity.inputFile.getAbsolutePath(), audioCallback);
                }
                if (this.fallbackCallback != null) {
                    this.audioActivity.decodedAudio = AudioDecoder.open(this.audioActivity.inputFile.getAbsolutePath(), fallbackCallback);
                }
            } catch (final Exception e) {
                if ((this.audioActivity.progressDialog != null) && (this.audioActivity.progressDialog.isShowing())) {
                    this.audioActivity.progressDialog.dismiss();
                }
                this.audioActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        audioActivity.infoText.setText(e.toString());
                    }
                });
                // Returns here so that no load-complete post follows an error.
                return;
            }
            // False after a cancel, so a cancelled load posts nothing and the cancel listener's
            // finish stands.
            if (this.audioActivity.loadingKeepGoing) {
                this.audioActivity.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Either result is enough, since the callback choice can leave one field
                        // null.
                        if ((audioActivity.soundFile != null) || (audioActivity.decodedAudio != null)) {
                            audioActivity.onAudioLoaded();
                        } else {
                            Toast.makeText(audioActivity, "Error getting audio Data", Toast.LENGTH_SHORT).show();
                            audioActivity.finish();
                        }
                    }
                });
                return;
            }
        }
    }

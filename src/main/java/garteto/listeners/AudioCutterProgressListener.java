/*
 * Forwards decode progress from SoundFile to the audio cutter's progress dialog, throttled in
 * time, and answers whether to continue by reading the activity's loadingKeepGoing flag, which the
 * cancel listener clears.
 */
package garteto.listeners;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.AudioCutterActivity;

import garteto.soundfile.SoundFile;

public class AudioCutterProgressListener implements SoundFile.ProgressListener {
        public final AudioCutterActivity activity;

        public AudioCutterProgressListener(AudioCutterActivity activity) {
            this.activity = activity;
        }

        public boolean onProgress(double fractionComplete) {
            long localMillis = System.currentTimeMillis();
            // Update the progress dialog at most every 100 ms
            if (localMillis - activity.loadingLastUpdateTime > 100L) {
                // Scales the fraction to the dialog maximum: 0.25 with a max of 100 sets 25.
                activity.progressDialog.setProgress((int) (fractionComplete * activity.progressDialog.getMax()));
                activity.loadingLastUpdateTime = localMillis;
            }
            // Turns false once the dialog has been cancelled; it is read on every call, even
            // throttled ones.
            return activity.loadingKeepGoing;
        }
    }

/*
 * Cancel handler for the audio cutter's loading dialog: it clears the activity's shared loading
 * flag, marks the activity cancelled, hides the progress dialog if it is showing, and closes the
 * activity.
 */
package garteto.listeners;

import android.content.DialogInterface;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.AudioCutterActivity;

public class AudioCutterCancelListener implements DialogInterface.OnCancelListener {
        public final AudioCutterActivity activity;

        public AudioCutterCancelListener(AudioCutterActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            // Once cleared, AudioCutterProgressListener returns false and AudioLoaderThread posts
            // no load-complete work.
            activity.loadingKeepGoing = false;
            activity.cancelled = true;
            if ((activity.progressDialog != null) && (activity.progressDialog.isShowing())) {
                activity.progressDialog.dismiss();
            }
            activity.finish();
        }
    }

/*
 * Click handler that cancels the execution screen's open-with dialog when one exists and nulls the
 * activity field, so a repeated click, or OpenVideoClickListener, finds nothing left to cancel.
 */
package garteto.listeners;

import android.view.View;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.ExecutionActivity;

public class ExecutionDialogCancelListener implements View.OnClickListener {
        public final ExecutionActivity activity;

        public ExecutionDialogCancelListener(ExecutionActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if (activity.openWithDialog != null) {
                activity.openWithDialog.cancel();
                activity.openWithDialog = null;
            }
        }
    }

/*
 * Click handler that dismisses the execution screen's review dialog only when it exists and is
 * showing; unlike the open-with handler, it leaves the activity's reference in place.
 */
package garteto.listeners;

import android.view.View;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.ExecutionActivity;

public class ExecutionDialogDismissListener implements View.OnClickListener {
        public final ExecutionActivity activity;

        public ExecutionDialogDismissListener(ExecutionActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if (activity.reviewDialog != null && activity.reviewDialog.isShowing()) {
                activity.reviewDialog.dismiss();
            }
        }
    }

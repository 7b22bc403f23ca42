/*
 * Clears the ExecutionActivity's openWithDialog field when a dialog this listener is attached to
 * is dismissed.
 */
package garteto.listeners;

import android.content.DialogInterface;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.ExecutionActivity;

public class ExecutionDismissListener implements DialogInterface.OnDismissListener {
    public final ExecutionActivity activity;

    public ExecutionDismissListener(ExecutionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // If the field is already null there is nothing to clear, so the dismissal is ignored.
        if (this.activity.openWithDialog == null) return;
        this.activity.openWithDialog = null;
    }
}

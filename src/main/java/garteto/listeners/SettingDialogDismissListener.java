/*
 * Click handler for a settings dialog button that dismisses the dialog passed to its constructor
 * on every click, without first checking whether the dialog is showing.
 */
package garteto.listeners;

import android.app.Dialog;
import android.view.View;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.SettingActivity;

public class SettingDialogDismissListener implements View.OnClickListener {
        public final SettingActivity activity;
        public final Dialog dialog;

        public SettingDialogDismissListener(SettingActivity activity, Dialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
        }
    }

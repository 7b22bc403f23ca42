/*
 * Submit handler for the settings feedback dialog. It logs a FeedBack analytics event when the
 * logger is enabled, then either asks for text or closes the dialog and passes the trimmed text to
 * SettingActivity.sendFeedbackEmail.
 */
package garteto.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.SettingActivity;

import garteto.answers.Analytics;
import garteto.answers.AnalyticsEvent;
import garteto.logging.FabricLogger;

public class FeedbackClickListener implements View.OnClickListener {
        public final SettingActivity activity;
        public final EditText inputText;
        public final Dialog dialog;

        public FeedbackClickListener(SettingActivity activity, EditText inputText, Dialog dialog) {
            this.activity = activity;
            this.inputText = inputText;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            if (FabricLogger.isEnabled()) {
                // Logged on every press, including presses rejected for empty text.
                Analytics.getInstance().logEvent(new AnalyticsEvent("FeedBack"));
            }
            String reviwText = inputText.getText().toString().trim();
            // The text is trimmed first, so whitespace-only input counts as empty and keeps the
            // dialog open.
            if (reviwText.isEmpty()) {
                Toast.makeText(activity.getApplicationContext(), "Please fill review text", Toast.LENGTH_SHORT).show();
            } else {
                dialog.dismiss();
                SettingActivity.sendFeedbackEmail(activity, reviwText);
            }

        }
    }

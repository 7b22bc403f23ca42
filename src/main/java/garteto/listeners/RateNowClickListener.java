/*
 * Handles the rate-now button on the final screen. It logs an analytics event when logging is
 * enabled, stores that the rate popup was shown, and opens the store page. It then closes the
 * review dialog if it is showing.
 */
package garteto.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.App;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.ExecutionActivity;

import garteto.answers.Analytics;
import garteto.answers.AnalyticsEvent;
import garteto.logging.FabricLogger;

public class RateNowClickListener implements View.OnClickListener {
    public final ExecutionActivity activity;

    public RateNowClickListener(ExecutionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (FabricLogger.isEnabled()) {
            Analytics.getInstance().logEvent(new AnalyticsEvent("FinalScreen Rate Now"));
        }
        // The flag is stored before any launch, so it stays set even if both launches below fail.
        App.for_.putBoolean("ratepopupshown", true).commit();
        try {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=valvidor.videotomp3.mediaconverter.videotomp3cutter")));
        } catch (Exception e) {
            e.printStackTrace();
            // If the market URI cannot be opened, the same page is tried over http; a failure
            // there is only printed.
            try {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=valvidor.videotomp3.mediaconverter.videotomp3cutter")));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        Dialog dialog = this.activity.reviewDialog;
        // The review dialog is dismissed only when it exists and is still showing.
        if (dialog == null) return;
        if (!dialog.isShowing()) return;
        this.activity.reviewDialog.dismiss();
    }
}

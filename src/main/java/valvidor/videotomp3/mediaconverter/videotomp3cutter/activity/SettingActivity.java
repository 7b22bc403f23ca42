/*
 * Shows a settings screen whose rows share the app, open a feedback dialog, open the privacy
 * policy, rate the app and list the publisher's other apps, all handled by one onClick switch.
 * onCreate binds the views, sets the toolbar with an up arrow, and reads versionName from the
 * package manager; that field also goes into the feedback email. sendFeedbackEmail is static and
 * takes this activity, calling updateScreenInfo first so screenSize and screenDensity are set
 * before device details are appended to the message. Store links try the market: scheme first and
 * fall back to an http address when starting that fails.
 */
package valvidor.videotomp3.mediaconverter.videotomp3cutter.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.answers.Analytics;
import garteto.answers.AnalyticsEvent;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import garteto.listeners.SettingDialogDismissListener;
import garteto.listeners.FeedbackClickListener;
import garteto.logging.FabricLogger;
import garteto.utils.AppUtils;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    public Toolbar toolbar;
    public ActionBar supportActionBar;
    public LinearLayout rateLayout;
    public LinearLayout feedbackLayout;
    public LinearLayout shareLayout;
    public LinearLayout moreLayout;
    public TextView versionText;
    public TextView privacyPolicyView;
    /**
     * Both are filled in onCreate; if the package lookup fails they stay null and the version row
     * is hidden.
     */
    public PackageInfo packageInfo;
    public String versionName;

    /**
     * Set only by updateScreenInfo, so both stay null until it runs.
     */
    public String screenSize;
    public String screenDensity;

    /**
     * The toolbar's up arrow acts like the back key; returning true marks the navigation as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {

        onBackPressed();
        return true;

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // status bar colour
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // From API 23 the light-status-bar flag draws dark icons that show on the near-white
            // bar; on API 21 and 22 icons cannot be darkened, so the bar is black instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.setStatusBarColor(Color.parseColor("#FAFAFA"));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.black));
            }
        }

        //initialize
        shareLayout = (LinearLayout) findViewById(R.id.linear_share);
        versionText = (TextView) findViewById(R.id.txt_app_version);
        feedbackLayout = (LinearLayout) findViewById(R.id.linear_feedback);
        rateLayout = (LinearLayout) findViewById(R.id.linear_rate);
        moreLayout = (LinearLayout) findViewById(R.id.linear_more);
        toolbar = findViewById(R.id.common_toolbar_constraint);
        privacyPolicyView = (TextView) findViewById(R.id.txt_privacy_policy);


        //Set the toolbar for the Activity
        setSupportActionBar(toolbar);
        // Read after setSupportActionBar so it wraps this toolbar; the null check covers a theme
        // or layout that yields no action bar.
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
            supportActionBar.setTitle("Settings");
        }

        // Flag 0 asks only for basic package info; on NameNotFoundException the version text is
        // hidden rather than left blank.
        try {
            packageInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionText.setText("Version " + versionName);

        } catch (PackageManager.NameNotFoundException e) {
            versionText.setVisibility(View.GONE);
        }

        //clicks
        shareLayout.setOnClickListener(this);
        // Every row sends its clicks to onClick, which picks the action by the clicked view's id.
        feedbackLayout.setOnClickListener(this);
        privacyPolicyView.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case except feedback first logs an analytics event, and only when the logger
        // reports enabled, then starts an intent.
        switch (v.getId()) {

            case R.id.linear_share:
                if (FabricLogger.isEnabled())
                    Analytics.getInstance().logEvent(new AnalyticsEvent("Share"));
                try {
                    // ACTION_SEND with text/plain goes through a chooser so the user picks the
                    // target app; the message ends with a store page link built from the package
                    // name written out in full.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Hey,an Amazing Video to audio app for you!");
                    String shareMessage = "Let me recommend you Video to Mp3 Converter.\nIt is Completely free!\nDownload it now from Play store:\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "valvidor.videotomp3.mediaconverter.videotomp3cutter" + "\n\n";
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(sharingIntent, "Share Via"));
                } catch (Exception e) {
                }
                break;
            case R.id.linear_feedback:
                // Builds a cancelable dialog with no title; lp starts as a copy of the window's
                // attributes and only width and height are changed to wrap content.
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_add_review);
                dialog.setCancelable(true);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                if (dialog.getWindow() != null) {
                    lp.copyFrom(dialog.getWindow().getAttributes());
                }
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                final EditText et_post = dialog.findViewById(R.id.et_post);
                // Both buttons get listeners that are given this activity and the dialog; submit
                // also gets the text field that holds the review.
                dialog.findViewById(R.id.bt_cancel).setOnClickListener(
                        new SettingDialogDismissListener(this, dialog));
                dialog.findViewById(R.id.bt_submit).setOnClickListener(
                        new FeedbackClickListener(this, et_post, dialog));

                // The attributes are set on the window after show(), when the dialog window is
                // displayed.
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            case R.id.txt_privacy_policy:
                if (FabricLogger.isEnabled())
                    Analytics.getInstance().logEvent(new AnalyticsEvent("Privacy Policy"));
                try {
                    // ACTION_VIEW on the policy address opens whatever handles web links; if
                    // starting fails a short toast is shown and the trace printed.
                    Uri address = Uri.parse("https://privacy.example/video-to-mp3-converter/");
                    Intent openlinkIntent = new Intent(Intent.ACTION_VIEW, address);
                    startActivity(openlinkIntent);
                } catch (Exception e) {
                    Toast
                            .makeText(this, "Error getting Privacy Policy", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case R.id.linear_rate:
                if (FabricLogger.isEnabled())
                    Analytics.getInstance().logEvent(new AnalyticsEvent("Rate"));
                try {
                    // The market: URI opens the store app on this package's page; if no activity
                    // handles it, the same page is opened over http, and a failure there is only
                    // printed.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    try {
                        startActivity(
                                new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id="
                                                + getPackageName())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case R.id.linear_more:
                if (FabricLogger.isEnabled())
                    Analytics.getInstance().logEvent(new AnalyticsEvent("More"));
                try {
                    // Same two-step pattern as rating, but for a publisher search, and here any
                    // exception, not just a missing handler, leads to the web fallback.
                    startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Studio")));
                } catch (Exception e) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/search?q=pub:Example Studio")));
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Builds the body from messageContent, three blank lines, the app version, device model, OS
     * release and screen size and density, then opens an email chooser. The model line avoids
     * naming the maker twice: with manufacturer "abc" and model "abc x1" (compared ignoring case)
     * only the model is capitalized, giving "Abc x1", while model "x1" gives "Abc x1" from the
     * capitalized maker, a space and the model.
     */
    public static void sendFeedbackEmail(SettingActivity context, final String messageContent) {
        try {
            String osVersion = Build.VERSION.RELEASE;
            // Must run before the message is built, because screenSize and screenDensity are null
            // until it fills them.
            context.updateScreenInfo();
            String m = Build.MODEL;
            String msg = messageContent +
                    "\n\n\n" +
                    "\n Video To Mp3 Converter - " + context.versionName + "" +
                    "\n\n Model: " + (m.toLowerCase().startsWith(Build.MANUFACTURER.toLowerCase()) ? context.capitalizeFirst(m)
                    : context.capitalizeFirst(Build.MANUFACTURER) + " " + m)
                    + "\nOS: v" + osVersion +
                    "\nScreen size: " + context.screenSize +
                    "\nScreen density: " + context.screenDensity;
            String[] to = {"feedback@mail.example"};
            Intent email = new Intent(Intent.ACTION_SEND);
            email.putExtra(Intent.EXTRA_EMAIL, to);
            email.putExtra(Intent.EXTRA_SUBJECT, "Video to mp3 Converter");
            email.putExtra(Intent.EXTRA_TEXT, msg);
            // The message/rfc822 type limits the chooser to apps that handle email, and
            // EXTRA_EMAIL takes the recipients as an array.
            email.setType("message/rfc822");
            context.startActivity(Intent.createChooser(email, "Choose an Email client :"));
        } catch (Exception e) {
        }
    }

    /**
     * Reads the default display's metrics into a fresh DisplayMetrics. Density is the scale
     * factor, where 1.0 means 160 dpi, times 160 and truncated: a scale of 2.625 gives "420 dpi".
     * screenSize is built by AppUtils.concatThree from the width, " X " and the height in pixels.
     */
    public final void updateScreenInfo() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        String width = String.valueOf(dm.widthPixels);
        String height = String.valueOf(dm.heightPixels);
        int density = (int) (160F * dm.density);
        this.screenSize = AppUtils.concatThree(width, " X ", height);
        this.screenDensity = density + " dpi";
    }

    /**
     * Capitalize the first character of the String
     */
    public final String capitalizeFirst(String original) {
        // Null or empty input gives ""; otherwise only a first character that is not already upper
        // case is changed, so "abc" becomes "Abc" and "1abc" comes back unchanged.
        if (original == null || original.length() == 0) {
            return "";
        }
        char c = original.charAt(0);
        if (!Character.isUpperCase(c)) {
            return Character.toUpperCase(c) + original.substring(1);
        }
        return original;
    }
}

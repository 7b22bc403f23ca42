/*
 * Home screen that routes each tool tile to its list screen and hosts the app's ads and
 * storage-permission flow. onCreate either sends a notification-supplied package to its store page
 * or shows a preloaded interstitial, then records first launch, checks storage permission, starts
 * the banner and interstitial, and wires a native ad loader. Tile clicks go through onClick, which
 * starts the target screen and then may show an interstitial. checkStoragePermission,
 * onRequestPermissionsResult and onActivityResult share the permissionDenied flag and create the
 * output folder once access is granted. The native ad listener fills nativeAd and sets adLoaded,
 * which onBackPressed reads and onDestroy releases.
 */
package valvidor.videotomp3.mediaconverter.videotomp3cutter.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.App;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.adapi.AdLoader;
import garteto.admob.AdRequest;
import garteto.adapi.PlaybackOptions;
import garteto.ads.AdapterCreatorImpl;
import garteto.ads.AdEventAdapter;
import garteto.ads.AdLog;
import garteto.ads.AdManagerBuilder;
import garteto.ads.AdsComponents;
import garteto.ads.IAdManager;
import garteto.ads.NativeAdLoadedAdapter;
import garteto.ads.NativeAdOptionsParcel;
import garteto.ads.NoAdsFallbackLauncher;
import garteto.ads.UnifiedNativeAdWrapper;
import garteto.answers.Analytics;
import garteto.answers.AnalyticsEvent;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import garteto.logging.FabricLogger;
import garteto.listeners.MainActivityListener;
import garteto.listeners.ScrollToTopRunnable;
import garteto.media.AdHelper;
import garteto.media.BannerAdTracker;
import garteto.nativeads.AdInfo;
import garteto.nativeads.AdRequestOptions;
import androidx.core.app.ActivityCompat;
import garteto.common.ParcelWriter;

/**
 * Home screen of the app. Each tool tile opens a list screen with one boolean extra naming the
 * tool. The screen also hosts a banner, interstitial and native ad, and asks for storage
 * permission until it is granted or refused.
 */
public class MainActivityNew extends AppCompatActivity implements View.OnClickListener {
    /**
     * Tile that shows an interstitial straight away when clicked, rather than opening a tool
     * screen.
     */
    public LinearLayout adsLayout;
    public ImageView settingsIcon;
    public ImageView expandableButton;
    public ImageView videoConverterIcon;
    public ImageView videoCutterIcon, audioCutterIcon;
    public LinearLayout audioMergeLayout, muteVideoLayout, motionVideoLayout, gifLayout,
            mirrorVideoLayout, resizeVideoLayout, rotateVideoLayout, cropVideoLayout,
            mergeVideoLayout, boomerangLayout, blurMaskLayout;
    public ScrollView mainScrollView;
    public ConstraintLayout exitLayout;
    public LinearLayout adsContainer;
    public TextView exitTextView;
    public View adsView;
    /**
     * Set to true only by the native ad listener, after the ad view is added to adsContainer, and
     * not reset in this class. onBackPressed uses it to choose between finishing at once and
     * showing the exit panel.
     */
    public boolean adLoaded = false;
    /**
     * Native ad currently on screen. The listener destroys the previous one before replacing it,
     * and onDestroy destroys the last one; both cast it to UnifiedNativeAdWrapper to reach the
     * destroy call.
     */
    public AdInfo nativeAd;
    // Set once a storage permission request is refused, so it is not asked again in a loop.
    private boolean permissionDenied = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);

        //keep screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //set status bar color
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // The light-status-bar flag only exists from API 23, so API 21 and 22 get a black bar
            // instead of the parsed color string with dark icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //adding new flag to show status bar items dark
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.setStatusBarColor(Color.parseColor("#FAFAFA"));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.black));
            }
        }

        // BannerAdTracker.tag is static and outlives this activity; null and empty both mean no
        // pending package, so the ad branch in the else is taken instead.
        if (BannerAdTracker.tag != null && !BannerAdTracker.tag.isEmpty()) {
            //a notification handed over an app package: open its store page
            String selectedAppName = BannerAdTracker.tag;

            if (FabricLogger.isEnabled()) {
                Analytics.getInstance().logEvent(new AnalyticsEvent("Notification"));
            }

            // The store app URI is tried first; if no activity can handle it, the same package is
            // opened as a web URL, and a failure there is only printed.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + selectedAppName)));
            } catch (ActivityNotFoundException anfe) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + selectedAppName)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Clearing the shared tag makes the store redirect happen once; a later onCreate, such
            // as after rotation, takes the interstitial branch.
            BannerAdTracker.tag = "";
        } else {
            try {
                //show the pending interstitial if it is already loaded
                if (AdHelper.splashAd != null && AdHelper.splashAd.isLoaded()) {
                    AdHelper.splashAd.show();
                    // Dropping the reference after show means the same splash interstitial is
                    // shown at most once, even if the activity is recreated.
                    AdHelper.splashAd = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //saving boolean - if the application is opened for the first time or not
        if (!App.prefs.getBoolean("FirstTimeLaunch", false)) {
            // The key is only ever written as true, so a false read means this is the first
            // launch; commit writes synchronously before the code continues.
            App.prefsEditor.putBoolean("FirstTimeLaunch", true).commit();
        }

        //checking for storage permission
        checkStoragePermission();

        //showing banner ad
        FrameLayout adContainer = findViewById(R.id.adFrameLayout);
        // Banner ad goes into the frame from the layout, so setContentView must already have run.
        AdHelper.showBannerAd(this, adContainer, null);

        //loading interstitial ad
        AdHelper.loadInterstitialAd(this);

        // These lookups depend on setContentView above; a lookup that returned null would fail
        // later when its click listener is set.
        adsLayout = findViewById(R.id.linear_ads);
        settingsIcon = findViewById(R.id.iv_settings);
        expandableButton = findViewById(R.id.expandable_btn_new);
        mainScrollView = findViewById(R.id.scrollView_main);
        // Posting defers the scroll until the scroll view has been laid out, so the screen opens
        // at the top.
        mainScrollView.post(new ScrollToTopRunnable(this));
        exitLayout = findViewById(R.id.exitConst);
        adsView = findViewById(R.id.viewAds);
        exitTextView = findViewById(R.id.exitText);
        adsContainer = findViewById(R.id.linAds);

        videoConverterIcon = findViewById(R.id.iv_video_converter);
        videoCutterIcon = findViewById(R.id.iv_video_cutter);
        audioCutterIcon = findViewById(R.id.iv_audio_cutter);
        audioMergeLayout = findViewById(R.id.linear_audioMerge);
        muteVideoLayout = findViewById(R.id.linear_muteVideo);
        motionVideoLayout = findViewById(R.id.linear_motionVideo);
        gifLayout = findViewById(R.id.linear_Gif);
        mirrorVideoLayout = findViewById(R.id.linear_mirrorVideo);
        resizeVideoLayout = findViewById(R.id.linear_resizeVideo);
        rotateVideoLayout = findViewById(R.id.linear_rotateVideo);
        cropVideoLayout = findViewById(R.id.linear_cropVideo);
        mergeVideoLayout = findViewById(R.id.linear_mergeVideo);
        boomerangLayout = findViewById(R.id.linear_boomerang);
        blurMaskLayout = findViewById(R.id.linear_blurMask);

        Context context = this;

        ParcelWriter.checkNotNull(context, "context cannot be null");
        AdapterCreatorImpl extras = new AdapterCreatorImpl();
        AdsComponents components = AdsComponents.INSTANCE;
        NoAdsFallbackLauncher registry = components.registry;
        // With no registry the method throws here, before any native ad listener or loader is set
        // up.
        if (registry == null) {
            throw new NullPointerException();
        }
        // Native ad manager built from the registry, this context, the ad unit string and the
        // adapter extras; every later setter call on it may throw RemoteException.
        IAdManager adManager = (IAdManager) new AdManagerBuilder(registry, context, "ca-app-pub-0000000000000000/0000000000", extras).build(context, false);

        // Runs each time a native ad arrives: it frees the old ad, stores the new one, inflates
        // the ad layout, fills it through AdHelper and swaps it into adsContainer.
        AdInfo.AdInfoListener listener = nativeAd -> {
            //release the previously shown native ad before showing the new one
            AdInfo adInfo = MainActivityNew.this.nativeAd;
            if (adInfo != null) {
                UnifiedNativeAdWrapper unifiedNativeAd = (UnifiedNativeAdWrapper) adInfo;
                try {
                    // If destroy fails the error is logged and the old ad is still replaced, so no
                    // reference to it is kept.
                    unifiedNativeAd.nativeAd.destroy();
                } catch (RemoteException e) {
                    AdLog.error("", e);
                }
            }
            MainActivityNew.this.nativeAd = nativeAd;
            LayoutInflater inflater = getLayoutInflater();
            UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(R.layout.ad_unified, null);
            AdHelper.populateNativeAdView(nativeAd, adView);
            // If adsContainer is null the ad is stored but not shown, and adLoaded stays false, so
            // the back key still exits directly.
            LinearLayout frameLayout = adsContainer;
            if (frameLayout != null) {
                frameLayout.setVisibility(View.VISIBLE);
                adsContainer.removeAllViews();
                adsContainer.addView(adView);
                adLoaded = true;
            }
        };
        // Each manager call has its own try, so a failure in one setter does not stop the later
        // setters or the load.
        try {
            adManager.setNativeAdLoadedListener(new NativeAdLoadedAdapter(listener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }

        // Playback options are built with enabled set to false, become the video options of the
        // request options, and reach the manager wrapped in NativeAdOptionsParcel.
        PlaybackOptions.Builder builder3 = new PlaybackOptions.Builder();
        builder3.enabled = false;
        PlaybackOptions mediaAdParcel = new PlaybackOptions(builder3, null);
        AdRequestOptions.Builder builder2 = new AdRequestOptions.Builder();
        builder2.videoOptions = mediaAdParcel;
        AdRequestOptions options = builder2.build();
        try {
            adManager.setAppEventListener(new NativeAdOptionsParcel(options));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }
        // Ad events are handed to MainActivityListener, which receives this activity.
        MainActivityListener adListener = new MainActivityListener(this);
        try {
            adManager.setAdEventListener(new AdEventAdapter(adListener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }
        // adLoader stays null if reading the manager's version info throws; the null check below
        // then skips loading, so no native ad and no exit panel appear.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(this, adManager.getVersionInfo());
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
        }
        AdRequest.AdRequestBuilder builders=null;
        // The request builder is set up here and only turned into a request if the loader exists.
        builders = new AdRequest.AdRequestBuilder();
        builders.addTestDevice("3B02BCE12D1459FFD424216CD14007C5");
        if (adLoader != null) {
            adLoader.loadAd(builders.build());
        }

        // Every tile shares this activity as its listener; onClick tells them apart by view id.
        adsLayout.setOnClickListener(this);
        settingsIcon.setOnClickListener(this);
        videoConverterIcon.setOnClickListener(this);
        videoCutterIcon.setOnClickListener(this);
        audioCutterIcon.setOnClickListener(this);
        audioMergeLayout.setOnClickListener(this);
        muteVideoLayout.setOnClickListener(this);
        motionVideoLayout.setOnClickListener(this);
        gifLayout.setOnClickListener(this);
        mirrorVideoLayout.setOnClickListener(this);
        resizeVideoLayout.setOnClickListener(this);
        rotateVideoLayout.setOnClickListener(this);
        cropVideoLayout.setOnClickListener(this);
        mergeVideoLayout.setOnClickListener(this);
        boomerangLayout.setOnClickListener(this);
        blurMaskLayout.setOnClickListener(this);
        expandableButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Built up front for the VideoListActivity tiles; the settings, audio and output-folder
        // cases build their own intents and leave this one unused.
        Intent intent = new Intent(MainActivityNew.this, VideoListActivity.class);
        switch (v.getId()) {
            // The ads tile logs an analytics event only when logging is enabled, then shows the
            // interstitial; any exception is printed and the screen stays.
            case R.id.linear_ads:
                if (FabricLogger.isEnabled()) {
                    Analytics.getInstance().logEvent(new AnalyticsEvent("Round Ads"));
                }
                try {
                    AdHelper.showInterstitial(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.iv_settings:
                startActivity(new Intent(MainActivityNew.this, SettingActivity.class));
                break;

            case R.id.iv_video_converter:
                // Each VideoListActivity tile adds exactly one boolean extra set to true, such as
                // videoToAudio here, which names the tool; the interstitial check runs after the
                // new screen is started.
                intent.putExtra("videoToAudio", true);
                startActivity(intent);
                AdHelper.maybeShowInterstitial(this);
                break;

            case R.id.iv_video_cutter:
                intent.putExtra("videoCutter", true);
                startActivity(intent);
                AdHelper.maybeShowInterstitial(this);
                break;

            case R.id.iv_audio_cutter:
                // Audio tools open AudioListActivity instead, with audioTrim here and audioMerge
                // in the next case as the extra.
                Intent audioListActivityIntent = new Intent(MainActivityNew.this, AudioListActivity.class);
                audioListActivityIntent.putExtra("audioTrim", true);
                startActivity(audioListActivityIntent);
                AdHelper.maybeShowInterstitial(this);
                break;

            case R.id.linear_audioMerge:
                Intent audioMergeActivityIntent = new Intent(MainActivityNew.this, AudioListActivity.class);
                audioMergeActivityIntent.putExtra("audioMerge", true);
                startActivity(audioMergeActivityIntent);
                AdHelper.maybeShowInterstitial(this);
                break;

            case R.id.linear_muteVideo:
                intent.putExtra("muteVideo", true);
                startActivity(intent);
                AdHelper.maybeShowInterstitial(this);
                break;

            case R.id.linear_motionVideo:
                intent.putExtra("changeMotion", true);
                startActivity(intent);
                AdHelper.maybeShowInterstitial(this);
                break;

            case R.id.linear_Gif:
                intent.putExtra("videoToGif", true);
                startActivity(intent);
                AdHelper.maybeShowInterstitial(this);
                break;

            case R.id.linear_mirrorVideo:
                intent.putExtra("isMirror", true);
                startActivity(intent);
                AdHelper.maybeShowInterstitial(this);
                break;

            case R.id.linear_resizeVideo:
                intent.putExtra("isResize", true);
                startActivity(intent);
                AdHelper.maybeShowInterstitial(this);
                break;

            case R.id.linear_rotateVideo:
                intent.putExtra("isRotate", true);
                startActivity(intent);
                AdHelper.maybeShowInterstitial(this);
                break;

            case R.id.linear_cropVideo:
                intent.putExtra("isCrop", true);
                startActivity(intent);
                AdHelper.maybeShowInterstitial(this);
                break;

            case R.id.linear_mergeVideo:
                intent.putExtra("isVideoMerge", true);
                startActivity(intent);
                AdHelper.maybeShowInterstitial(this);
                break;

            case R.id.linear_boomerang:
                intent.putExtra("isBoomerang", true);
                startActivity(intent);
                AdHelper.maybeShowInterstitial(this);
                break;

            case R.id.linear_blurMask:
                intent.putExtra("isBlurMask", true);
                startActivity(intent);
                AdHelper.maybeShowInterstitial(this);
                break;

            case R.id.expandable_btn_new:
                // The expandable button opens the output folder screen instead of a tool list, and
                // is also followed by the interstitial check.
                startActivity(new Intent(MainActivityNew.this, OutputFolderActivity.class));
                AdHelper.maybeShowInterstitial(this);
                break;
        }
    }

    /**
     * Creates the app folder under the root of external storage. The exists check makes repeat
     * calls do nothing, and the mkdirs result is not checked.
     */
    public final void createOutputFolder() {
        //create default app folder if not created
        File dir = new File(Environment.getExternalStorageDirectory(), "Video to mp3 Converter");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Below API 23, storage permissions are granted at install, so the folder is created straight
     * away. Request code 1 must match the check in onRequestPermissionsResult. This runs from both
     * onCreate and onResume, so it can run twice on launch. After a denial no new request is made.
     */
    public final void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            String[] permissions = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            // Both permissions must be granted; if either is missing, both are requested together.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                createOutputFolder();
            } else if (!permissionDenied) {
                // The request result arrives in onRequestPermissionsResult with request code 1.
                ActivityCompat.requestPermissions(MainActivityNew.this, permissions, 1);
            }
        } else {
            createOutputFolder();
        }
    }

    //call when permission granted or denied
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty results array, as when the permission dialog is cancelled, is ignored and
        // permissionDenied stays unchanged.
        if (requestCode == 1 && grantResults.length > 0) {
            // Entries are checked in order. For GRANTED, DENIED the folder is created once, then
            // the flag is set and the loop stops. For GRANTED, GRANTED createOutputFolder runs
            // twice and the second call does nothing.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // Once set, nothing in this class clears the flag, so later checks only create
                    // the folder if access was granted elsewhere, such as in app settings.
                    permissionDenied = true;
                    //if the user chose never ask again, redirect him/her to app settings once, else do not ask again
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !ActivityCompat.shouldShowRequestPermissionRationale(MainActivityNew.this, permissions[i])) {
                        // Opens this package's system settings page; request code 111 is what
                        // onActivityResult checks when the user returns.
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:valvidor.videotomp3.mediaconverter.videotomp3cutter"));
                        startActivityForResult(intent, 111);
                    }
                    // Stops at the first denied permission, so the settings screen opens at most
                    // once for each result.
                    break;
                } else {
                    createOutputFolder();
                }
            }
        }
    }

    //through this callback, we will get the response of the permission when user clicks on never ask again and grants the permission through app settings
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings page re-runs the check. The folder is created if access is
        // now granted; otherwise no new request is made, because permissionDenied is already set.
        if (requestCode == 111) {
            checkStoragePermission();
        }
    }

    @Override
    public void onResume() {
        // Runs on every return to this screen, including after the permission dialog closes, so
        // the check can repeat; the denial flag keeps it from asking again.
        super.onResume();
        //re-check storage permission when returning to the screen
        checkStoragePermission();
    }

    @Override
    public void onPause() {
        // Only the parent behavior; no ad or permission state is touched here.
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Frees the native ad held by this activity; clearing the field afterwards stops a second
        // destroy on the same object.
        if (nativeAd != null) {
            try {
                ((UnifiedNativeAdWrapper) nativeAd).nativeAd.destroy();
            } catch (RemoteException e) {
                AdLog.error("", e);
            }
            nativeAd = null;
        }
        // The parent call comes after the ad is released.
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Without a native ad shown there is no exit panel to display, so the back key exits at
        // once.
        if (!adLoaded) {
            finish();
        } else {
            // First back press shows the exit panel with the ad; a second press while it is
            // visible only hides it. Tapping the exit text finishes the activity, and tapping the
            // ad backdrop hides the panel.
            if (exitLayout.getVisibility() == View.GONE) {
                exitTextView.setOnClickListener(v -> finish());
                adsView.setOnClickListener(v -> exitLayout.setVisibility(View.GONE));
                // The backdrop fades from fully transparent to opaque over 350 ms while the panel
                // uses the translate animation from resources; both are attached before the views
                // are made visible.
                AlphaAnimation fadeInAnimation = new AlphaAnimation(0, 1);
                fadeInAnimation.setDuration(350);

                adsView.setAnimation(fadeInAnimation);
                exitLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.translte_ads));

                adsView.setVisibility(View.VISIBLE);
                exitLayout.setVisibility(View.VISIBLE);
            } else {
                exitLayout.setVisibility(View.GONE);
            }
        }
    }
}

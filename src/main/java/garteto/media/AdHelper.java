/*
 * Binds native ad assets into a UnifiedNativeAdView and manages three kinds of ads through static
 * state: a splash interstitial, a general interstitial and an adaptive banner. The two
 * interstitials live in static fields. Each is created on its first load call and reused
 * afterwards, so the Context passed on later calls is ignored. Every load path checks isLoaded and
 * isLoading first, so a second request is never issued while an ad is ready or pending. The splash
 * ad reports both success and failure to SplashScreen.handler, so the splash screen can move on
 * either way. The general interstitial requests a fresh ad each time it is closed.
 */
package garteto.media;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Random;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.SplashScreen;

import garteto.admob.AdListener;
import garteto.admob.AdLoaderOptions;
import garteto.admob.AdRequest;
import garteto.admob.AdRequestConfig;
import garteto.admob.BannerAdView;
import garteto.admob.InterstitialAd;
import garteto.ads.AdLog;
import garteto.ads.NativeMediaContent;
import garteto.ads.UnifiedNativeAdWrapper;
import garteto.nativeads.AdInfo;

import org.json.JSONObject;

public class AdHelper {
    /**
     * Shared by loadInterstitialAd, showInterstitial and its own close listener; it stays null
     * until the first loadInterstitialAd call.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Created by the first loadSplashAd call and never replaced afterwards.
     */
    public static InterstitialAd splashAd;
    /**
     * JSON object of color strings used to restyle native ads; null or empty skips styling. Each
     * key read in populateNativeAdView must be present and hold a value Color.parseColor accepts.
     */
    public static String styleJson = "";

    /**
     * Registers each asset view with the ad view, applies optional colors, then fills the
     * headline, media, texts, icon, rating and advertiser before attaching the ad. adInfo must be
     * a UnifiedNativeAdWrapper because the method casts it, and the layout must contain every id
     * looked up here.
     */
    public static void populateNativeAdView(AdInfo adInfo, UnifiedNativeAdView adView) {
        // Set the media view.
        adView.setMediaView((com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        if (styleJson != null && styleJson.length() > 0) {
            try {
                // A missing key or an unparsable color throws, and the catch stops styling at that
                // point. Colors set before the failing one stay applied and later ones are
                // skipped.
                JSONObject mJsonObject = new JSONObject(styleJson);
                adView.findViewById(R.id.mainLin).setBackgroundColor(Color.parseColor(mJsonObject.getString("mainbackground")));
                ((TextView) adView.getHeadlineView()).setTextColor(Color.parseColor(mJsonObject.getString("ad_headline")));
                ((TextView) adView.getAdvertiserView()).setTextColor(Color.parseColor(mJsonObject.getString("ad_advertiser")));
                ((TextView) adView.getBodyView()).setTextColor(Color.parseColor(mJsonObject.getString("ad_body")));
                adView.findViewById(R.id.ad_call_to_action).setBackgroundColor(Color.parseColor(mJsonObject.getString("ad_call_to_action_background")));
                ((Button) adView.getCallToActionView()).setTextColor(Color.parseColor(mJsonObject.getString("ad_call_to_action_textcolor")));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        TextView headlineView = (TextView) adView.getHeadlineView();
        final UnifiedNativeAdWrapper wrapper = (UnifiedNativeAdWrapper) adInfo;
        NativeMediaContent mediaContent = null;
        String headline;
        // A RemoteException from the wrapped ad leaves the headline null. The headline then shows
        // empty instead of failing the whole bind.
        try {
            headline = wrapper.nativeAd.getHeadline();
        } catch (RemoteException e) {
            AdLog.error("", e);
            headline = null;
        }
        headlineView.setText(headline);

        // Display the asset to the media view:
        MediaView mediaView = adView.getMediaView();
        try {
            // getMediaContent is called twice, once to test and once to wrap. When it returns null
            // or throws, the media view is given null content.
            if (wrapper.nativeAd.getMediaContent() != null) {
                mediaContent = new NativeMediaContent(wrapper.nativeAd.getMediaContent());
            }
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
        mediaView.setMediaContent(mediaContent);

        // A null value hides the view with INVISIBLE rather than GONE, so the view keeps its space
        // and the layout does not shift. The rating and advertiser views below follow the same
        // rule.
        if (adInfo.getCallToAction() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(adInfo.getCallToAction());
        }

        if (adInfo.getBody() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(adInfo.getBody());
        }

        // Display the asset to the icon view:
        if (wrapper.icon == null) {
            // Only the icon uses GONE, so a missing icon also frees its space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    wrapper.icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (adInfo.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(adInfo.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (adInfo.getTitle() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(adInfo.getTitle());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view has been registered and filled, so the ad view holds the
        // final content when it takes the ad.
        adView.setNativeAd(adInfo);

        // getMediaContent must not return null here, since hasVideoContent is called on the result
        // without a check.
        final AdRequestConfig vc = adInfo.getMediaContent();

        // Register a no-op video callback when the ad has video content.
        if (vc.hasVideoContent()) {
            // The callback ignores video end, so a finished video changes nothing in the layout.
            vc.setCallback(new AdRequestConfig.Callback() {
                @Override
                public void onVideoEnd() {
                }
            });
        }
    }

    /**
     * Creates the splash ad once, then starts a test-device request only when no ad is loaded or
     * loading. The result, success or failure, arrives as message 1001 on SplashScreen.handler.
     */
    public static void loadSplashAd(Context context) {
        if (null == splashAd) {
            splashAd = new InterstitialAd(context);
            splashAd.setAdUnitId("YOUR_SPLASH_AD_UNIT_ID");
            splashAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The null check drops an event that arrives while no handler is set instead
                    // of throwing.
                    if (null != SplashScreen.handler) {
                        SplashScreen.handler.sendEmptyMessage(1001);
                    }
                }

                @Override
                public void onAdFailedToLoad(final int errorCode) {
                    if (null != SplashScreen.handler) {
                        SplashScreen.handler.sendEmptyMessage(1001);
                    }
                }
            });
        }
        // Repeated calls do nothing while a request is pending or after an ad is ready.
        if (null != splashAd && !splashAd.isLoaded() && !splashAd.isLoading()) {
            AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
            builder.addTestDevice("YOUR_TEST_DEVICE_ID");
            splashAd.loadAd(builder.build());
        }
    }

    /**
     * Builds the shared interstitial once, with a listener that passes every ad event to
     * BannerAdTracker.logBannerLoadSuccess. It then requests an ad if none is loaded or loading.
     */
    public static void loadInterstitialAd(Context context) {
        if (null == interstitialAd) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    BannerAdTracker.logBannerLoadSuccess(null);
                }

                @Override
                public void onAdFailedToLoad(final int errorCode) {
                    BannerAdTracker.logBannerLoadSuccess(null);
                }

                @Override
                public void onAdOpened() {
                    BannerAdTracker.logBannerLoadSuccess(null);
                }

                @Override
                public void onAdClicked() {
                    BannerAdTracker.logBannerLoadSuccess(null);
                }

                @Override
                public void onAdLeftApplication() {
                    BannerAdTracker.logBannerLoadSuccess(null);
                }

                @Override
                public void onAdClosed() {
                    BannerAdTracker.logBannerLoadSuccess(null);
                    // Reloading right after close lets the next showInterstitial call find an ad
                    // ready, and the guard stops a duplicate request.
                    if (null != interstitialAd && !interstitialAd.isLoaded() && !interstitialAd.isLoading()) {
                        interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());
                    }
                }
            });
        }
        if (null != interstitialAd && !interstitialAd.isLoaded() && !interstitialAd.isLoading()) {
            AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
            builder.addTestDevice("YOUR_TEST_DEVICE_ID");
            interstitialAd.loadAd(builder.build());
        }
    }

    public static void maybeShowInterstitial(Context context) {
        // nextInt(2) returns 0 or 1 with even odds, so about half of the calls reach
        // showInterstitial.
        if (new Random().nextInt(2) == 0) {
            showInterstitial(context);
        }
    }

    public static void showInterstitial(Context context) {
        // When no ad is ready, this call shows nothing and only starts a load, so the ad can
        // appear on a later call.
        if (null != interstitialAd && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd(context);
        }
    }

    /**
     * Replaces any banner in bannerLayout with a new adaptive banner sized to the screen width,
     * then loads it. The new view is assigned only to the parameter, so the caller's reference
     * still points to the destroyed view. The live banner is reachable through bannerLayout.
     */
    public static void showBannerAd(final Activity activity, final FrameLayout bannerLayout, BannerAdView adView) {
        if (null != adView) {
            bannerLayout.removeView(adView);
            adView.destroy();
        }
        adView = new BannerAdView(activity);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        bannerLayout.addView(adView);
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = builder.build();
        final Display display = activity.getWindowManager().getDefaultDisplay();
        final DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Width in density-independent pixels: for example, 1080 px at density 2.75 gives 392.7,
        // which is truncated to 392.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        adView.setAdSize(AdLoaderOptions.getAdSize(activity, adWidth));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
                // The layout becomes visible only after a successful load; a failure leaves its
                // visibility unchanged.
                if (null != bannerLayout) {
                    bannerLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdFailedToLoad(final int errorCode) {
            }
        });
        adView.loadAd(adRequest);
    }

}

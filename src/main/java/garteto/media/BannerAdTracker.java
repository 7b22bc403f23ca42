/*
 * Logs a google_banner_ad_load_success analytics event carrying the given bundle through the
 * app-wide FirebaseAnalytics instance, and does nothing when that instance is null.
 */
package garteto.media;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.App;

import garteto.measurement.AnalyticsLogger;

public class BannerAdTracker {

    public static String tag = "";

    public static void logBannerLoadSuccess(Bundle bundle) {
        FirebaseAnalytics firebaseAnalytics = App.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            return;
        }
        // The for_ flag picks the route: either if__2.logEvent with a null first argument, or the
        // logger from do__2 with "app" and a timestamp from logger.host.clock.
        if (firebaseAnalytics.for_) {
            firebaseAnalytics.if__2.logEvent(null, "google_banner_ad_load_success", bundle, false, true, null);
        } else {
            AnalyticsLogger logger = firebaseAnalytics.do__2.getLogger();
            logger.logEvent("app", "google_banner_ad_load_success", bundle, false, true, logger.host.clock.currentTimeMillis());
        }
    }
}

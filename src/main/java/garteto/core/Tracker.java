package garteto.core;

import android.content.Context;
import android.text.TextUtils;

import garteto.ads.AdConfigSnapshot;
import garteto.ads.AdLog;
import garteto.ads.SdkVersionInfo;
import garteto.settings.AppSettings;
import garteto.settings.DefaultAppSettings;

/**
 * Fetches the app's ad settings from the ad server, at most once in 5 seconds. There is no ad
 * server here, so nothing is fetched and the stored settings stay as they are.
 */
public final class Tracker {
    public long lastFetch = 0;

    public final void reportAdEvent(Context context, SdkVersionInfo versionInfo, boolean initial, AdConfigSnapshot settings,
                                    String configId, String adUnitId, Runnable done) {
        AppSettings clock = DefaultAppSettings.INSTANCE;
        if (clock.elapsedRealtime() - this.lastFetch < 5000) {
            AdLog.info("Not retrying to fetch app settings");
            return;
        }
        this.lastFetch = clock.elapsedRealtime();
        if (context == null) {
            AdLog.warn("Context not provided to fetch application settings");
            return;
        }
        if (TextUtils.isEmpty(configId) && TextUtils.isEmpty(adUnitId)) {
            AdLog.warn("App settings could not be fetched. Required parameters missing");
            return;
        }
        AdLog.info("App settings not fetched: no ad server.");
        if (done != null) {
            done.run();
        }
    }
}

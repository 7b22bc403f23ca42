package garteto.ads;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import garteto.settings.AppSettings;

/**
 * Fills the macros of an ad's tracking URLs and pings them. There is no ad server here, so a ping
 * is only logged.
 */
public final class AdReporter {
    public final AppSettings clock;
    public final String appId;
    public final String sdkVersion;
    /**
     * The rewarded user's id and custom data, when the app set them.
     */
    public Pair<String, String> userInfo;

    public AdReporter(AppSettings clock, String appId, String sdkVersion) {
        this.clock = clock;
        this.appId = appId;
        this.sdkVersion = sdkVersion;
    }

    public static String replaceMacro(String url, String macro, String value) {
        if (TextUtils.isEmpty(value)) {
            value = "";
        }
        return url.replace(macro, value);
    }

    public final void reportEvent(AdRequestParams3 request, AdConfig config, List<String> urls) {
        reportRewards(request, config, false, null, urls);
    }

    /**
     * Pings the URLs with the SDK version and time filled in; a click signal goes along as "ms".
     */
    public final void reportRewards(AdRequestParams3 request, AdConfig config, boolean rewarded, String signal, List<String> urls) {
        List<String> filled = new ArrayList<>();
        String now = Long.toString(this.clock.now());
        for (String url : urls) {
            url = replaceMacro(url, "@gw_sdkver@", this.sdkVersion);
            url = replaceMacro(url, "@gw_tmstmp@", now);
            if (!TextUtils.isEmpty(signal)) {
                url = Uri.parse(url).buildUpon().appendQueryParameter("ms", signal).build().toString();
            }
            filled.add(url);
        }
        sendRewards(filled);
    }

    public final void sendRewards(List<String> urls) {
        for (String url : urls) {
            AdLog.log("Ping not sent, no ad server: " + url);
        }
    }
}

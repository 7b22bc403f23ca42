/*
 * Keeps the collaborators given at construction in final fields and offers a static helper that
 * needs no instance. The helper reports a no-ads fallback event, tagged with the caller's flow
 * name, through the shared AdsComponents singleton.
 */
package garteto.ads;

import android.content.Context;
import android.os.Bundle;
import garteto.utils.AppUtils;

public class NoAdsFallbackLauncher {
    public final NullAdCreator configuration;
    public final AdTypeRegistry signalSource;
    public final NativeAdViewDelegateCreatorBinder eventLogger;
    public final CookieStore analytics;
    public final AdLoaderBuilderCreatorStub adUnits;
    public final RewardedVideoCreatorProxy sessionStore;

    public NoAdsFallbackLauncher(NullAdCreator configuration, AdTypeRegistry signalSource,
            NativeAdViewDelegateCreatorBinder eventLogger, CookieStore analytics,
            AdLoaderBuilderCreatorStub adUnits, SignalCollector signalCollector,
            RewardedVideoCreatorProxy sessionStore, NativeAdViewHolderDelegateCreator holderDelegateCreator) {
        this.configuration = configuration;
        this.signalSource = signalSource;
        this.eventLogger = eventLogger;
        this.analytics = analytics;
        this.adUnits = adUnits;
        this.sessionStore = sessionStore;
    }

    public static void launchNoAdsFallback(Context context, String str) {
        // Keys and values are passed in alternation here: "action" with "no_ads_fallback", then
        // "flow" with the caller's str.
        Bundle bundleMakeBundle = AppUtils.makeBundle("action", "no_ads_fallback", "flow",
            str);
        AdsComponents adsComponents = AdsComponents.INSTANCE;
        // Reads helper and adConfig.versionString from AdsComponents.INSTANCE, so that singleton
        // and both fields must be set up before this is called; a new ThreadStarter is passed as
        // the last argument on every dispatch.
        adsComponents.helper.dispatch(context, adsComponents.adConfig.versionString, "gmob-apps",
            bundleMakeBundle, new ThreadStarter());
    }
}

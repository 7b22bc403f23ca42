/*
 * Loads an interstitial ad by running a popup load function on the executor, starting from an
 * already-created future. A popup helper's lifetime is tied to the resulting future. shouldLoad
 * allows loading only when the ad config carries a catch config with a non-null value.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdRequestLoader implements AdLoader<InterstitialAd> {
    public final Context context;
    public final AdLoadCallback parser;
    public final RequestFactory signals;
    public final Executor executor;
    public final VersionInfo settings;
    public final AdCreator config;

    public AdRequestLoader(
            Context context,
            VersionInfo settings,
            AdLoadCallback parser,
            Executor executor,
            RequestFactory signals,
            AdCreator config) {
        this.context = context;
        this.parser = parser;
        this.signals = signals;
        this.executor = executor;
        this.settings = settings;
        this.config = config;
    }

    @Override
    public final ListenableFuture<InterstitialAd> loadAd(final AdRequestParams3 adRequestParams, final AdConfig adConfig) {
        // Each call gets its own popup helper. The listener added below dismisses it once the
        // result future completes, on the same executor.
        OffscreenPopup popupCallback = new OffscreenPopup();
        ListenableFuture<InterstitialAd> res =
                AbstractTransformFuture.transform(
                        AdLog.create(null),
                        new PopupLoadFunction(this, adConfig, popupCallback, adRequestParams),
                        executor);
        res.addListener(popupCallback::dismiss, executor);
        return res;
    }

    @Override
    public final boolean shouldLoad(AdRequestParams3 adRequestParams, AdConfig adConfig) {
        // A null catch config and a null value inside it both make this return false.
        AdCatchConfig config = adConfig.catchConfig;
        return config != null && config.value != null;
    }
}

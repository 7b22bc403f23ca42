package garteto.ads;

import android.content.Context;
import android.os.RemoteException;

import garteto.wrapper.AdSessionHandles;

/**
 * Creates a banner ad manager by one of three routes: in-process, through a remote service, or a
 * fallback.
 */
public final class BannerAdTask extends RemoteCallTask {
    public final NoAdsFallbackLauncher manager;
    public final Context context;
    public final AdSize2 request;
    public final String adUnitId;
    public final AdPayload callback;

    public BannerAdTask(NoAdsFallbackLauncher manager, Context context, AdSize2 request, String adUnitId, AdPayload callback) {
        this.manager = manager;
        this.context = context;
        this.request = request;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    /**
     * Starts the "banner" no-ads path and still returns the lightweight manager.
     */
    @Override
    public final Object createFallback() {
        NoAdsFallbackLauncher.launchNoAdsFallback(this.context, "banner");
        return new LightweightAdapter();
    }

    @Override
    public final Object createAdInternal() throws RemoteException {
        return this.manager.configuration.createAd(this.context, this.request, this.adUnitId, this.callback, 1);
    }

    @Override
    public final Object createAdWithService(AdServiceInterface creator) throws RemoteException {
        return creator.createBannerAd(new AdSessionHandles<>(this.context), this.request, this.adUnitId, this.callback, 20088000);
    }
}

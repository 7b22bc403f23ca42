/*
 * Supplies the three ways the remote-call base task can produce an interstitial ad. One is a
 * fallback that calls the no-ads launcher with the interstitial label and returns a lightweight
 * adapter. Another creates the ad directly through the manager's configuration. The third goes
 * through an ad service, with the context wrapped in session handles.
 */
package garteto.ads;

import android.content.Context;
import android.os.RemoteException;

public final class InterstitialAdTask extends RemoteCallTask {
    public final NoAdsFallbackLauncher manager;
    public final Context context;
    public final AdSize2 request;
    public final String adUnitId;
    public final AdPayload callback;

    public InterstitialAdTask(NoAdsFallbackLauncher manager, Context context,
                              AdSize2 request, String adUnitId, AdPayload callback) {
        super();
        this.manager = manager;
        this.context = context;
        this.request = request;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public final Object createFallback() {
        NoAdsFallbackLauncher.launchNoAdsFallback(context, "interstitial");
        return new LightweightAdapter();
    }

    @Override
    public final Object createAdInternal() throws RemoteException {
        return this.manager.configuration.createAd(context, request, adUnitId, callback, 2);
    }

    @Override
    public final Object createAdWithService(AdServiceInterface creator) throws RemoteException {
        Context context = this.context;
        // The service receives the context only as wrapped handles, while the request, ad unit id
        // and callback are passed through unchanged.
        return creator.createAd(new garteto.wrapper.AdSessionHandles<>(context), request, adUnitId, callback,
                20088000);
    }
}

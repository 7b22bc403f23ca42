/*
 * Creates a search ad by three overridable routes: a remote ad service call, a local call through
 * the loader's configuration, or a fallback. The fallback launches the no-ads path and returns a
 * lightweight adapter. All three use the context, size and ad unit id captured at construction.
 */
package garteto.ads;

import android.content.Context;
import android.os.RemoteException;
import garteto.wrapper.AdSessionHandles;

public final class SearchAdCreator extends RemoteCallTask {
    public final NoAdsFallbackLauncher loaderFactory;
    public final Context context;
    public final AdSize2 request;
    public final String adUnitId;

    public SearchAdCreator(NoAdsFallbackLauncher loaderFactory, Context context, AdSize2 request, String adUnitId) {
        this.loaderFactory = loaderFactory;
        this.context = context;
        this.request = request;
        this.adUnitId = adUnitId;
    }

    @Override
    public final Object createAdWithService(AdServiceInterface adServiceInterface) throws RemoteException {
        Context origContext = this.context;
        // The context is wrapped in AdSessionHandles before the service call, and 20088000 is
        // passed unchanged as the last argument.
        return adServiceInterface.create(new AdSessionHandles<>(origContext), this.request, this.adUnitId, 20088000);
    }

    @Override
    public final Object createAdInternal() throws RemoteException {
        // Passes null and the fixed type 3 to configuration.createAd.
        return this.loaderFactory.configuration.createAd(this.context, this.request, this.adUnitId, null, 3);
    }

    @Override
    public final Object createFallback() {
        // The label "search" is passed to the fallback launch, and each call returns a new
        // LightweightAdapter.
        NoAdsFallbackLauncher.launchNoAdsFallback(this.context, "search");
        return new LightweightAdapter();
    }
}

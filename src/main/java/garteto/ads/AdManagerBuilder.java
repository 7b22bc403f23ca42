package garteto.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import garteto.dynamic.BinderFactory;
import garteto.wrapper.AdSessionHandles;

/**
 * Creates the ad loader builder for one native ad unit by one of three routes: in-process,
 * through the remote creator, or the lightweight builder as a fallback.
 */
public final class AdManagerBuilder extends RemoteCallTask {
    public final NoAdsFallbackLauncher registry;
    public final Context context;
    public final String adUnitId;
    public final AdPayload adapterCreator;

    public AdManagerBuilder(NoAdsFallbackLauncher registry, Context context, String adUnitId, AdPayload adapterCreator) {
        this.registry = registry;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    /**
     * Starts the "native_ad" no-ads path and still returns a builder, whose loads fail.
     */
    @Override
    public final Object createFallback() {
        NoAdsFallbackLauncher.launchNoAdsFallback(this.context, "native_ad");
        return new AdBinderStub();
    }

    /**
     * A builder living in another process would need an IAdLoaderBuilder proxy, which this copy
     * of the SDK does not have, so such a binder counts as no builder.
     */
    @Override
    public final Object createAdInternal() throws RemoteException {
        AdLoaderBuilderCreator creator;
        try {
            creator = (AdLoaderBuilderCreator) this.registry.adUnits.getRemoteCreatorInstance(this.context);
        } catch (BinderFactory.RemoteCreatorException e) {
            AdLog.warn("Could not create remote builder for AdLoader.", e);
            return null;
        }
        IBinder binder = creator.newAdLoaderBuilder(new AdSessionHandles<>(this.context), this.adUnitId, this.adapterCreator, 20088000);
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
        return localInterface instanceof IAdManager ? localInterface : null;
    }

    @Override
    public final Object createAdWithService(AdServiceInterface creator) throws RemoteException {
        return creator.createAdLoaderBuilder(new AdSessionHandles<>(this.context), this.adUnitId, this.adapterCreator, 20088000);
    }
}

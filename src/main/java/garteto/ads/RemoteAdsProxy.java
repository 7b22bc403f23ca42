/*
 * Adapts the AdLoaderStub callbacks onto one ServiceConnector that wraps a NativeAdLoader. The
 * constructor hands the listener to a SettingsWrapper, builds the loader from the renderer params,
 * context and builder, and binds it to the builder's ad unit id. The queries read from that
 * connector, and both ad callbacks go through its connect method.
 */
package garteto.ads;

import android.content.Context;
import android.os.RemoteException;

/**
 * Forwards each call to one ServiceConnector that is built in the constructor.
 */
public final class RemoteAdsProxy extends AdLoaderStub {

    public final ServiceConnector delegate;

    public RemoteAdsProxy(Context context, ComponentBase rendererParams, AdRequestBuilder3 builder, AdLoaderCallbacks loaderSettings, AdListener adLoaderListener) {
        SettingsWrapper settingsWrapper = new SettingsWrapper(loaderSettings);
        settingsWrapper.listenerHolder.setListener(adLoaderListener);
        NativeAdLoader loader = new NativeAdLoader(rendererParams, context, settingsWrapper, builder);
        this.delegate = new ServiceConnector(loader, builder.adUnitId);
    }

    @Override
    public final synchronized String getDescription() {
        return delegate.getCookie();
    }

    @Override
    public final void onAdLoaded(final AdRequestParcel3 body) throws RemoteException {
        // onAdLoaded always passes 1 as the second argument, while onAdFailed forwards the
        // caller's int unchanged.
        this.delegate.connect(body, 1);
    }

    @Override
    public final synchronized String getAdapterName() {
        return delegate.getMessage();
    }

    @Override
    public final synchronized boolean isReady() throws RemoteException {
        return delegate.isReady();
    }

    @Override
    public final synchronized void onAdFailed(final AdRequestParcel3 errorCode, final int body) throws RemoteException {
        this.delegate.connect(errorCode, body);
    }
}

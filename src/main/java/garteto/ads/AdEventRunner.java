package garteto.ads;

import android.os.RemoteException;

/**
 * The ad loader of the lightweight builder: it can't load, so every load logs why and posts the
 * failure to the builder's listener on the main thread, after the call has returned.
 */
public final class AdEventRunner extends BinderStub implements IAdResponseListener {
    public final AdBinderStub listenerHolder;

    /**
     * The second argument is not read.
     */
    public AdEventRunner(AdBinderStub listenerHolder, Object unused) {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void onAdLoaded(AdRequestParcel3 request) throws RemoteException {
        onAdFailed(request, 1);
    }

    @Override
    public final void onAdFailed(AdRequestParcel3 request, int count) throws RemoteException {
        AdLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        MainHandler.handler.post(new AdFailedNotifier(this));
    }

    @Override
    public final String getAdapterName() {
        return null;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final String getDescription() {
        return null;
    }
}

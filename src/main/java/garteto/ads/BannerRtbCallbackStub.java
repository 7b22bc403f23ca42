package garteto.ads;

import android.os.RemoteException;
import android.view.View;

import garteto.wrapper.AdSessionHandles;
import garteto.wrapper.ObjectWrapper;

/**
 * The callback RemoteCallHandler hands the adapter with a banner RTB load: code 1 brings the
 * adapter's banner view, which the loader keeps for newAd, and tells the listener the ad is ready;
 * code 2 brings a failure message, reported to the listener as error 0.
 */
public final class BannerRtbCallbackStub extends BannerCallbackStub {
    public final RemoteCallHandler loader;
    public final AdapterListenerHolder<RewardedAdProxy2, ResponseSink> listener;

    public BannerRtbCallbackStub(final RemoteCallHandler loader, final AdapterListenerHolder listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public final void onResponse(final ObjectWrapper wrapper) throws RemoteException {
        this.loader.view = (View) AdSessionHandles.unwrap(wrapper);
        this.listener.listener.onReady();
    }

    @Override
    public final void onMessage(final String message) throws RemoteException {
        this.listener.listener.reportError(0);
    }
}

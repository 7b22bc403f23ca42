package garteto.ads;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * An AdListener that passes each call on to the listener in its holder, so a listener set on the
 * holder later is still the one told. Calls made while the holder is empty are dropped.
 */
public final class ListenerWrapper<T> implements AdListener {
    public final AdListenerHolder<T> holder;

    public ListenerWrapper(final AdListenerHolder<T> holder) {
        this.holder = holder;
    }

    private AdListener target() {
        return (AdListener) this.holder.listener;
    }

    @Override
    public final IBinder asBinder() {
        AdListener listener = target();
        return listener != null ? listener.asBinder() : null;
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        AdListener listener = target();
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(final int errorCode) throws RemoteException {
        AdListener listener = target();
        if (listener != null) {
            listener.onAdFailedToLoad(errorCode);
        }
    }

    @Override
    public final void onAdLeftApplication() throws RemoteException {
        AdListener listener = target();
        if (listener != null) {
            listener.onAdLeftApplication();
        }
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        AdListener listener = target();
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        AdListener listener = target();
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        AdListener listener = target();
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onAdImpression() throws RemoteException {
        AdListener listener = target();
        if (listener != null) {
            listener.onAdImpression();
        }
    }
}

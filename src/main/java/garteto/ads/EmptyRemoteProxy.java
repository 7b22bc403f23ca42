package garteto.ads;

import android.os.IBinder;

/**
 * Binder proxy of the remote creator of native ad view holder delegates; nothing in this app
 * calls it.
 */
public final class EmptyRemoteProxy extends RemoteProxy implements EmptyRemoteInterface {
    public EmptyRemoteProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
    }
}

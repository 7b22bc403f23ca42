package garteto.ads;

import android.os.IBinder;

/**
 * The proxy of a SignalCallback living in another process. Stand-in: SignalCallback declares no
 * calls in this tree, so nothing is sent over the binder.
 */
public final class SignalCallbackProxy extends RemoteProxy implements SignalCallback {
    public SignalCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.signals.ISignalCallback");
    }
}

package garteto.ads;

import android.os.RemoteException;

public final class CallbackRunnable2 implements RemoteRunnable {

    public final ViewRenderer owner;
    public final NativeAdActionHandler payload;

    public CallbackRunnable2(ViewRenderer owner, NativeAdActionHandler payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() throws RemoteException {
        ViewRenderer owner = this.owner;
        // A RemoteException from onAdLoaded propagates out of run to whoever executes this runnable.
        owner.gate.onAdLoaded(this.payload);
    }
}

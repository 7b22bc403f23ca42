package garteto.ads;

import android.os.RemoteException;

public final class CallbackRunnable2 implements RemoteRunnable {

    public final EventOwner owner;
    public final NativeAdActionHandler payload;

    public CallbackRunnable2(EventOwner owner, NativeAdActionHandler payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() throws RemoteException {
        EventOwner owner = this.owner;
        // A RemoteException from handle propagates out of run to whoever executes this runnable.
        owner.recorder.handle(this.payload);
    }
}

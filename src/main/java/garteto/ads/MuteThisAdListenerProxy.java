/*
 * Binder proxy whose only method sends transaction code 1 with no arguments and reads no reply.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.RemoteException;

public final class MuteThisAdListenerProxy extends RemoteProxy implements IVideoEndListener {
    public MuteThisAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    @Override
    public final void onVideoEnd() throws RemoteException {
        transact(1, obtainParcel());
    }
}

/*
 * Binder proxy whose close() sends transaction code 1 to the wrapped IBinder, with only what
 * obtainParcel puts in the parcel.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.RemoteException;

public final class AdMetadataListenerProxy2 extends RemoteProxy implements RemoteAdSessionStopper {
    public AdMetadataListenerProxy2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override // garteto.ads.RemoteAdSessionStopper
    public final void close() throws RemoteException {
        transact(1, obtainParcel());
    }
}

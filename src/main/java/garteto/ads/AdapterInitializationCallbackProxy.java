/*
 * Forwards adapter-initialization callbacks across a binder. Each method fills a parcel from the
 * base proxy and sends it under a fixed transaction code: 2 for ready and 3 for a message.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdapterInitializationCallbackProxy extends RemoteProxy implements MessageCallback {
    public AdapterInitializationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }

    @Override
    public final void onReady() throws RemoteException {
        transact(2, obtainParcel());
    }

    @Override
    public final void onMessage(String message) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The message string is the only payload, so the receiver reads exactly one string.
        parcel.writeString(message);
        transact(3, parcel);
    }
}

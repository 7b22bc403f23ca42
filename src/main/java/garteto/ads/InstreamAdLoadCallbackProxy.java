/*
 * Client-side Binder proxy for an instream ad load callback interface. Each method fills a Parcel
 * from obtainParcel and sends it under its own transaction code: 1 for a loaded ad and 2 for an
 * error code.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstreamAdLoadCallbackProxy extends RemoteProxy implements RemoteLoader {
    public InstreamAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }

    @Override
    public final void onAdLoaded(InstreamAd instreamAd) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObject(obtainParcel, instreamAd);
        // The transaction code must match the numbering used by the remote implementation.
        transact(1, obtainParcel);
    }

    @Override
    public final void onErrorCode(int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        transact(2, obtainParcel);
    }
}

/*
 * Sends native-ad callbacks to a remote object: onResponse passes the mapper as a strong binder
 * under code 1, and onMessage passes a string under code 2.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeCallbackProxy extends RemoteProxy implements ResultCallback5 {
    public NativeCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }

    @Override
    public final void onResponse(UnifiedNativeAd unifiedNativeAdMapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, unifiedNativeAdMapper);
        // These codes are the only link to the remote methods, so they must stay in step with the
        // receiving dispatcher.
        transactAndReadException(1, obtainParcel);
    }

    @Override
    public final void onMessage(String id) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(id);
        transactAndReadException(2, obtainParcel);
    }
}

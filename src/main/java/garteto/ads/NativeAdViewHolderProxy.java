/*
 * Client side of a remote native ad view holder. Each method fills a parcel from obtainParcel and
 * sends it with transact under a fixed code: 1 for onAdLoaded, 2 for onVideoEnd and 3 for
 * onImageLoaded.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public final class NativeAdViewHolderProxy extends RemoteProxy implements AdCallbacks {
    public NativeAdViewHolderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    @Override
    public final void onAdLoaded(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The wrapper travels as an interface binder, not as copied data.
        ParcelUtils.writeInterface(obtainParcel, objectWrapper);
        transact(1, obtainParcel);
    }

    @Override
    public final void onVideoEnd() throws RemoteException {
        // onVideoEnd sends an empty parcel because it carries no arguments.
        transact(2, obtainParcel());
    }

    @Override
    public final void onImageLoaded(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeInterface(obtainParcel, objectWrapper);
        transact(3, obtainParcel);
    }
}

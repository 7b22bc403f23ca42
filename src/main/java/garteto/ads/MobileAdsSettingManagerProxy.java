/*
 * Client side of a creator binder: newInstance marshals a wrapped context and a version number,
 * runs transaction code 1 on the remote object and returns the binder it sends back.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public final class MobileAdsSettingManagerProxy extends RemoteProxy implements AdLoaderCreator {
    public MobileAdsSettingManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    }

    @Override
    public final IBinder newInstance(ObjectWrapper context, int apkVersion) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, context);
        obtainParcel.writeInt(apkVersion);
        // The argument order, wrapper first and then the int, must match what the remote side
        // reads. The reply parcel is recycled once the binder has been read from it.
        Parcel transactAndReadExceptionReturnParcel = transactAndReadExceptionReturnParcel(1, obtainParcel);
        IBinder newInstance = transactAndReadExceptionReturnParcel.readStrongBinder();
        transactAndReadExceptionReturnParcel.recycle();
        return newInstance;
    }
}

/*
 * Client proxy that asks a remote creator for a delegate: it sends three wrapped objects and an
 * int, and returns the binder that the remote side replies with.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public final class NativeAdViewDelegateCreatorProxy extends RemoteProxy implements AdLoaderInterface {
    public NativeAdViewDelegateCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }

    @Override
    public final IBinder transactLoad(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3, int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper);
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper2);
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper3);
        obtainParcel.writeInt(i);
        // Transaction code 1 selects the remote creation method; the binder is read out before the
        // reply parcel is recycled, because a recycled parcel must not be read.
        Parcel transactAndRead = transactAndRead(1, obtainParcel);
        IBinder readStrongBinder = transactAndRead.readStrongBinder();
        transactAndRead.recycle();
        return readStrongBinder;
    }
}

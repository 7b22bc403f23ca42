/*
 * Client-side binder proxy for a remote ad loader: each method writes its arguments into a parcel
 * and sends a transaction whose code selects the remote method. Methods using transact return
 * nothing, while those using transactAndRead read a single string or boolean from the reply and
 * recycle that parcel before returning.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdLoaderProxy extends RemoteProxy implements IAdResponseListener {
    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final void onAdLoaded(AdRequestParcel3 adRequestData) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, adRequestData);
        transact(1, obtainParcel);
    }

    @Override
    public final String getAdapterName() throws RemoteException {
        // The string is read before the reply parcel is recycled, since a recycled parcel must not
        // be read.
        Parcel transactAndRead = transactAndRead(2, obtainParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final boolean isReady() throws RemoteException {
        Parcel transactAndRead = transactAndRead(3, obtainParcel());
        boolean readBoolean = ParcelUtils.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }

    @Override
    public final String getDescription() throws RemoteException {
        Parcel transactAndRead = transactAndRead(4, obtainParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final void onAdFailed(AdRequestParcel3 adRequestData, int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, adRequestData);
        // The int is written after the parcelable, so the receiving side has to read them in that
        // same order.
        obtainParcel.writeInt(i);
        transact(5, obtainParcel);
    }
}

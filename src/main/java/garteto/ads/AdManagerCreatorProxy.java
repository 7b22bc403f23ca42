/*
 * Client-side binder proxy that packs an ad-manager creation request into a Parcel, sends it to
 * the remote creator named by the descriptor passed to the superclass, and returns the binder from
 * the reply. createBinder writes its arguments in a fixed order that the remote side must read in
 * the same order.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import garteto.wrapper.ObjectWrapper;

public final class AdManagerCreatorProxy extends RemoteProxy implements AdRequestBinder {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    @Override
    public final IBinder createBinder(ObjectWrapper objectHandle, AdSize2 adSize2, String adUnitId, AdPayload appDataContainer, int version, int type) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The write order here must match the remote unmarshalling order exactly; reordering or
        // dropping a write shifts every later read on the other side.
        ParcelUtils.writeStrongInterface(obtainParcel, objectHandle);
        ParcelUtils.writeParcelable(obtainParcel, adSize2);
        obtainParcel.writeString(adUnitId);
        ParcelUtils.writeStrongInterface(obtainParcel, appDataContainer);
        obtainParcel.writeInt(version);
        obtainParcel.writeInt(type);
        // 2 is passed as the transaction code, and the reply's binder is read before recycle(),
        // because a recycled Parcel can no longer be read.
        Parcel transact = transact(2, obtainParcel);
        IBinder readStrongBinder = transact.readStrongBinder();
        transact.recycle();
        return readStrongBinder;
    }
}

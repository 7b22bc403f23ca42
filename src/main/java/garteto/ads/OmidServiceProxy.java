/*
 * Binder proxy for a remote service. Each call writes its wrapped objects or strings into a parcel
 * in argument order and sends it with a fixed transaction code. Calls that return a boolean or
 * string use transactAndRead and recycle the reply after reading it; void calls use transact.
 * createAdView instead hands its reply to AppUtils.readFromParcel.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.utils.AppUtils;
import garteto.wrapper.ObjectWrapper;

public final class OmidServiceProxy extends RemoteProxy implements IAdRemoteService {
    public OmidServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.omid.IOmid");
    }

    @Override
    public final void registerView(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeWrapper(obtainParcel, objectWrapper);
        ParcelUtils.writeWrapper(obtainParcel, objectWrapper2);
        transact(8, obtainParcel);
    }

    @Override
    public final void onAdDisplayed(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeWrapper(obtainParcel, objectWrapper);
        transact(4, obtainParcel);
    }

    @Override
    public final ObjectWrapper createAdView(String str, ObjectWrapper objectWrapper, String str2, String str3, String str4, String str5) throws RemoteException {
        // Values are written in parameter order: str, then the wrapper, then str2 through str5;
        // the remote side has to read them in that same order.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        ParcelUtils.writeWrapper(obtainParcel, objectWrapper);
        obtainParcel.writeString(str2);
        obtainParcel.writeString(str3);
        obtainParcel.writeString(str4);
        obtainParcel.writeString(str5);
        // Reading the reply and any recycling of it are left to AppUtils.readFromParcel.
        return AppUtils.readFromParcel(transactAndRead(9, obtainParcel));
    }

    @Override
    public final void onDestroy(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeWrapper(obtainParcel, objectWrapper);
        transact(7, obtainParcel);
    }

    @Override
    public final boolean isInitialized(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeWrapper(obtainParcel, objectWrapper);
        // Code 2 returns a boolean that is read through ParcelUtils before the reply is recycled.
        Parcel transactAndRead = transactAndRead(2, obtainParcel);
        boolean readBoolean = ParcelUtils.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }

    @Override
    public final String getAdapterVersion() throws RemoteException {
        Parcel transactAndRead = transactAndRead(6, obtainParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final void addTrackedView(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeWrapper(obtainParcel, objectWrapper);
        ParcelUtils.writeWrapper(obtainParcel, objectWrapper2);
        transact(5, obtainParcel);
    }
}

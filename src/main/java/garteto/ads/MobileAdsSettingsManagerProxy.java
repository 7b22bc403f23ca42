/*
 * Client-side stub that turns settings calls into Binder transactions on a remote object, named by
 * the interface descriptor passed to RemoteProxy. Each method packs its arguments into a fresh
 * parcel in a fixed order and sends it under a numeric code. Methods that return a result use
 * transact and read the reply. The rest use transactOneWay and read nothing back. The codes,
 * argument order and encodings must match the remote side exactly, or the remote misreads the
 * call.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import garteto.wrapper.ObjectWrapper;

public final class MobileAdsSettingsManagerProxy extends RemoteProxy implements RtbBannerService {
    public MobileAdsSettingsManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final boolean isReady() throws RemoteException {
        // Reply values must be read before recycle, because a recycled parcel goes back to the
        // pool and may be reused.
        Parcel transactAndRead = transact(8, obtainParcel());
        boolean readBoolean = ParcelUtils.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }

    @Override
    public final String getResponseId() throws RemoteException {
        Parcel transactAndRead = transact(9, obtainParcel());
        String string = transactAndRead.readString();
        transactAndRead.recycle();
        return string;
    }

    @Override
    public final void setScale(float f) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeFloat(f);
        transactOneWay(2, obtainParcel);
    }

    @Override
    public final void release() throws RemoteException {
        // Sends an empty argument parcel, so only code 1 tells the remote what to do.
        transactOneWay(1, obtainParcel());
    }

    @Override
    public final void showBanner(String str, ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // Writes the string before the wrapper, while loadBannerAd writes the wrapper first; each
        // order must match what the remote reads for its code.
        obtainParcel.writeString(str);
        ParcelUtils.writeValue(obtainParcel, objectWrapper);
        transactOneWay(6, obtainParcel);
    }

    @Override
    public final void setMuted(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // Encoded with ParcelUtils.writeBoolean, the same helper family that isReady uses to read
        // its reply.
        ParcelUtils.writeBoolean(obtainParcel, z);
        transactOneWay(4, obtainParcel);
    }

    @Override
    public final void setMessage(String str) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        transactOneWay(10, obtainParcel);
    }

    @Override
    public final List<AdRequestInfo> getResults() throws RemoteException {
        Parcel transactAndRead = transact(13, obtainParcel());
        // Built with AdRequestInfo.CREATOR; if the remote wrote a null list, this returns null
        // rather than an empty list.
        ArrayList<AdRequestInfo> createTypedArrayList = transactAndRead.createTypedArrayList(AdRequestInfo.CREATOR);
        transactAndRead.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void reportError(String str) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        transactOneWay(3, obtainParcel);
    }

    @Override
    public final float getScale() throws RemoteException {
        Parcel transactAndRead = transact(7, obtainParcel());
        float readFloat = transactAndRead.readFloat();
        transactAndRead.recycle();
        return readFloat;
    }

    @Override
    public final void loadBannerAd(ObjectWrapper objectWrapper, String str) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeValue(obtainParcel, objectWrapper);
        obtainParcel.writeString(str);
        transactOneWay(5, obtainParcel);
    }

    @Override
    public final void putPayload(AdPayload adPayload) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // This uses writeValue, but putRequestInfo uses writeParcelable. The two encodings differ,
        // and each must match what the remote reads for that code.
        ParcelUtils.writeValue(obtainParcel, adPayload);
        transactOneWay(11, obtainParcel);
    }

    @Override
    public final void putCallback(IRemotePayloadListener iRemotePayloadListener) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeValue(obtainParcel, iRemotePayloadListener);
        transactOneWay(12, obtainParcel);
    }

    @Override
    public final void putRequestInfo(SizeParcel sizeParcel) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, sizeParcel);
        transactOneWay(14, obtainParcel);
    }
}

/*
 * Binder proxy for a remote signals service that writes one parcelable argument per call and
 * selects the remote method by transaction code. fetchSignals (code 1) and fetchConfig (code 3)
 * read a parcelable result through its CREATOR and recycle the reply, while sendBytes (code 2)
 * only sends.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GassServiceProxy extends RemoteProxy implements IGassService {
    public GassServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.gass.internal.IGassService");
    }

    @Override
    public final SignalsResponse fetchSignals(StringTripleParcel stringTripleParcel) throws RemoteException {
        // Only the single parcelable argument is written, so the remote side reads exactly one
        // object for code 1.
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, stringTripleParcel);
        Parcel transactAndRead = transactAndRead(1, obtainParcel);
        SignalsResponse signalsResponse = ParcelUtils.readParcelable(transactAndRead, SignalsResponse.CREATOR);
        transactAndRead.recycle();
        return signalsResponse;
    }

    @Override
    public final void sendBytes(VersionedBytesParcel versionedBytesParcel) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, versionedBytesParcel);
        // Uses transact, so no reply value is read for this code.
        transact(2, obtainParcel);
    }

    @Override
    public final ConfigResponse fetchConfig(ParcelableInfo parcelableInfo) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, parcelableInfo);
        Parcel transactAndRead = transactAndRead(3, obtainParcel);
        ConfigResponse configResponse = ParcelUtils.readParcelable(transactAndRead, ConfigResponse.CREATOR);
        transactAndRead.recycle();
        return configResponse;
    }
}

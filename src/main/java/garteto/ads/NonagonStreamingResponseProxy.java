/*
 * Client-side binder proxy for a streaming response listener. Each method fills a parcel from
 * obtainParcel and sends it with transact under its own transaction code.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public final class NonagonStreamingResponseProxy extends RemoteProxy implements NonagonStreamingResponseListener {
    public NonagonStreamingResponseProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final void onFileResponse(ParcelFileDescriptor parcelFileDescriptor) throws RemoteException {
        // The descriptor is written with ParcelUtils.writeParcelable and sent as code 1. The
        // receiving side must read it under that same code.
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, parcelFileDescriptor);
        transact(1, obtainParcel);
    }

    @Override
    public final void onMetadataResponse(StringIntParcelable stringIntParcelable) throws RemoteException {
        // Metadata goes out as code 2 and so cannot be mixed up with file responses.
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, stringIntParcelable);
        transact(2, obtainParcel);
    }
}

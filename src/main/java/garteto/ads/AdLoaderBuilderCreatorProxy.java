package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/**
 * Binder proxy of the remote creator of ad loader builders.
 */
public final class AdLoaderBuilderCreatorProxy extends RemoteProxy implements AdLoaderBuilderCreator {
    public AdLoaderBuilderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }

    @Override
    public final IBinder newAdLoaderBuilder(ObjectWrapper context, String adUnitId, AdPayload adapterCreator, int version) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, context);
        data.writeString(adUnitId);
        ParcelUtils.writeStrongInterface(data, adapterCreator);
        data.writeInt(version);
        Parcel reply = transact(1, data);
        IBinder builder = reply.readStrongBinder();
        reply.recycle();
        return builder;
    }
}

/*
 * Client-side binder proxy that sends a wrapped object to a remote rendering listener and returns
 * the boolean answer saying whether to delay banner rendering.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public final class ShouldDelayBannerProxy extends RemoteProxy implements AdEventInterface {
    public ShouldDelayBannerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
    }

    @Override
    public final boolean dispatch(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBinder(obtainParcel, objectWrapper);
        // Transaction code 2 has to match the code the remote stub dispatches on for this call.
        Parcel transact = transact(2, obtainParcel);
        boolean readBoolean = ParcelUtils.readBoolean(transact);
        // The reply parcel is recycled only after the boolean has been read out of it.
        transact.recycle();
        return readBoolean;
    }
}

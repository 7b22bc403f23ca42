package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy of a paid event listener: code 1 carries the paid value.
 */
public final class OnPaidEventListenerProxy extends RemoteProxy implements ResultCallback2 {
    public OnPaidEventListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final void onResult(ResultParcel value) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, value);
        transactVoid(1, data);
    }
}

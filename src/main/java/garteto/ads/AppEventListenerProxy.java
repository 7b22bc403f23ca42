package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy of an app event listener: code 1 carries the event's name and data.
 */
public final class AppEventListenerProxy extends RemoteProxy implements IStringPairCallback {
    public AppEventListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public final void onStringPair(String name, String data) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(name);
        parcel.writeString(data);
        transactVoid(1, parcel);
    }
}

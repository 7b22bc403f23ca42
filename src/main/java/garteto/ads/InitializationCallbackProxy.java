package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder proxy of an initialization callback: code 1 carries the adapters' statuses as a typed list.
 */
public final class InitializationCallbackProxy extends RemoteProxy implements IRemotePayloadListener {
    public InitializationCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override
    public final void onPayloads(List<AdRequestInfo> payloads) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeTypedList(payloads);
        transactVoid(1, data);
    }
}

package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy of the ad request service: codes 4 to 6 carry the request (or cache key) and the
 * listener the answer streams to.
 */
public final class AdRequestServiceProxy extends RemoteProxy implements AdRequestService {
    public AdRequestServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    @Override
    public final void getSignals(AdInfoParcel request, NonagonStreamingResponseListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeStrongInterface(data, listener);
        transactVoid(4, data);
    }

    @Override
    public final void fetch(AdInfoParcel request, NonagonStreamingResponseListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeStrongInterface(data, listener);
        transactVoid(5, data);
    }

    @Override
    public final void fetchByKey(String cacheKey, NonagonStreamingResponseListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(cacheKey);
        ParcelUtils.writeStrongInterface(data, listener);
        transactVoid(6, data);
    }
}

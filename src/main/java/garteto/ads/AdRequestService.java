package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of Play services' ad request service: it streams the answer for an ad request
 * (signals, an ad url's content, or content cached under a key) back to the listener.
 */
public interface AdRequestService extends IInterface {
    void getSignals(AdInfoParcel request, NonagonStreamingResponseListener listener) throws RemoteException;

    void fetch(AdInfoParcel request, NonagonStreamingResponseListener listener) throws RemoteException;

    void fetchByKey(String cacheKey, NonagonStreamingResponseListener listener) throws RemoteException;
}

package garteto.ads;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import garteto.internal.BaseClient;

/**
 * Client of Play services' ad request service, which streams signals and ad content.
 */
public final class SignalsServiceClient extends BaseClient<AdRequestService> {
    public SignalsServiceClient(Context context, Looper looper, BaseClient.ConnectionCallbacksListener connectionCallbacks,
            BaseClient.ConnectionFailedCallback connectionFailedListener) {
        super(context, looper, 8, connectionCallbacks, connectionFailedListener, null);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.request.IAdRequestService";
    }

    @Override
    public final String getServiceAction() {
        return "com.google.android.gms.ads.service.START";
    }

    @Override
    public final AdRequestService asInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(getServiceDescriptor());
        return local instanceof AdRequestService ? (AdRequestService) local : new AdRequestServiceProxy(binder);
    }

    public final AdRequestService getService() throws DeadObjectException {
        return getConnectedService();
    }
}

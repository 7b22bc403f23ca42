package garteto.ads;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import garteto.internal.BaseClient;

/**
 * Client of Play services' GASS service.
 */
public final class ServiceConnectionClient extends BaseClient<IGassService> {
    public ServiceConnectionClient(Context context, Looper looper, BaseClient.ConnectionCallbacksListener connectionCallbacks,
            BaseClient.ConnectionFailedCallback connectionFailedListener) {
        super(context, looper, 116, connectionCallbacks, connectionFailedListener, null);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    @Override
    public final String getServiceAction() {
        return "com.google.android.gms.gass.START";
    }

    @Override
    public final IGassService asInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(getServiceDescriptor());
        return local instanceof IGassService ? (IGassService) local : new GassServiceProxy(binder);
    }

    public final IGassService getService() throws DeadObjectException {
        return getConnectedService();
    }
}

package garteto.ads;

import android.os.RemoteException;
import garteto.mediation.LoadResultCallback;

public final class StringCallback implements LoadResultCallback<Object, Object> {

    public final ServiceCallbacks service;

    public StringCallback(CallbackFactory callbackFactory, ServiceCallbacks serviceCallbacks, ServiceCallback callback) {
        this.service = serviceCallbacks;
    }

    /**
     * Forwards message to the service. A RemoteException is logged as a warning and not passed to
     * the caller.
     */
    @Override
    public final void notifyError(String message) {
        try {
            this.service.notifyError(message);
        } catch (RemoteException e) {
            AdLog.warn("", e);
        }
    }
}

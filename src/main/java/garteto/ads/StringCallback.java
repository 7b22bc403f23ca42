/*
 * Mediation adapter that forwards an error message to a result callback; of its three constructor
 * arguments only the second is stored.
 */
package garteto.ads;

import android.os.RemoteException;
import garteto.mediation.MediationAdapter;

public final class StringCallback implements MediationAdapter<Object, Object> {

    public final ResultCallback5 service;

    public StringCallback(CallbackFactory callbackFactory, ResultCallback5 serviceCallbacks, ServiceCallback callback) {
        this.service = serviceCallbacks;
    }

    @Override
    public final void notifyError(String message) {
        try {
            this.service.onMessage(message);
        } catch (RemoteException e) {
            // A RemoteException from the callback is logged as a warning with an empty message and
            // is not rethrown, so it never leaves notifyError.
            AdLog.warn("", e);
        }
    }
}

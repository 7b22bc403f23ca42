/*
 * Asks the remote service to reset its data by calling flush(params). With a null service, it logs
 * and returns without calling onServiceCallDone.
 */
package garteto.measurement;

import android.os.RemoteException;

public final class ResetDataTask implements Runnable {
    public final ServiceLocator client;
    public final ConditionalUserProperty params;

    public ResetDataTask(ServiceLocator serviceLocator, ConditionalUserProperty conditionalUserProperty) {
        this.client = serviceLocator;
        this.params = conditionalUserProperty;
    }

    @Override
    public final void run() {
        ReferrerService referrerService = this.client.service;
        if (referrerService == null) {
            this.client.getLogger().errorSink.log("Failed to reset data on the service; null service");
            return;
        }
        try {
            referrerService.flush(this.params);
        } catch (RemoteException e) {
            this.client.getLogger().errorSink.log("Failed to reset data on the service", e);
        }
        // This sits after the catch, so it also runs when flush threw a RemoteException.
        this.client.onServiceCallDone();
    }
}

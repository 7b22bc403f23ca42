/*
 * Asks the remote service for the app instance id and always hands the result to the callback,
 * even when the call fails. On success, a non-null id is cached in both analytics and config
 * before onServiceCallDone is called. The finally block sends the id, or null if the service is
 * missing or the call throws.
 */
package garteto.measurement;

import android.os.RemoteException;

import garteto.measurement2.ResultCallback;

public final class GetAppInstanceIdTask implements Runnable {
    public final ResultCallback callback;
    public final ServiceLocator client;
    public final ConditionalUserProperty params;

    public GetAppInstanceIdTask(ServiceLocator serviceLocator, ConditionalUserProperty conditionalUserProperty, ResultCallback resultCallback) {
        this.client = serviceLocator;
        this.params = conditionalUserProperty;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        String str = null;
        try {
            ReferrerService referrerService = this.client.service;
            // Returning here still runs the finally block, which sends null; onServiceCallDone is
            // skipped.
            if (referrerService == null) {
                this.client.getLogger().errorSink.log("Failed to get app instance id");
                return;
            }
            str = referrerService.describe(this.params);
            // A null id is not cached, but it is still passed to the callback.
            if (str != null) {
                this.client.getAnalytics().appInstanceId.set(str);
                this.client.getConfig().instanceId.set(str);
            }
            this.client.onServiceCallDone();
        } catch (RemoteException e) {
            this.client.getLogger().errorSink.log("Failed to get app instance id", e);
        } finally {
            this.client.getInstallTimeResolver().sendStringResult(this.callback, str);
        }
    }
}

/*
 * Synchronous counterpart of GetAppInstanceIdTask. It fetches the app instance id from the remote
 * service into a shared AtomicReference while holding that reference's monitor, then notifies the
 * waiter in finally. A null service or a RemoteException leaves the reference unchanged but still
 * wakes the waiter. A non-null id is also cached in analytics and config.
 */
package garteto.measurement;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class GetInstanceIdTask implements Runnable {
    public final ConditionalUserProperty callback;
    public final ServiceLocator client;
    public final AtomicReference result;

    public GetInstanceIdTask(ServiceLocator serviceLocator, AtomicReference atomicReference, ConditionalUserProperty conditionalUserProperty) {
        this.client = serviceLocator;
        this.result = atomicReference;
        this.callback = conditionalUserProperty;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                ReferrerService referrerService = this.client.service;
                if (referrerService == null) {
                    this.client.getLogger().errorSink.log("Failed to get app instance id");
                    return;
                }
                // The describe result is stored as returned, null included, and then read back for
                // caching.
                this.result.set(referrerService.describe(this.callback));
                String str = (String) this.result.get();
                if (str != null) {
                    this.client.getAnalytics().appInstanceId.set(str);
                    this.client.getConfig().instanceId.set(str);
                }
                // Only reached after a call that did not throw.
                this.client.onServiceCallDone();
            } catch (RemoteException e) {
                this.client.getLogger().errorSink.log("Failed to get app instance id", e);
            } finally {
                this.result.notify();
            }
        }
    }
}

/*
 * Fetches entries from the remote service with listEntries(params, includeInternal) into an
 * AtomicReference while holding its monitor, and notifies in finally. Unlike the instance-id
 * tasks, a null service falls through to finally instead of returning. onServiceCallDone runs only
 * after a call that succeeds.
 */
package garteto.measurement;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class GetUserPropertiesTask2 implements Runnable {
    public final ServiceLocator client;
    public final boolean includeInternal;
    public final ConditionalUserProperty params;
    public final AtomicReference result;

    public GetUserPropertiesTask2(ServiceLocator serviceLocator, AtomicReference atomicReference, ConditionalUserProperty conditionalUserProperty, boolean includeInternal) {
        this.client = serviceLocator;
        this.result = atomicReference;
        this.params = conditionalUserProperty;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                ReferrerService referrerService = this.client.service;
                if (referrerService == null) {
                    this.client.getLogger().errorSink.log("Failed to get user properties");
                } else {
                    // The listEntries result is stored as returned, null included, and the waiter
                    // is woken whatever the outcome.
                    this.result.set(referrerService.listEntries(this.params, this.includeInternal));
                    this.client.onServiceCallDone();
                }
            } catch (RemoteException e) {
                this.client.getLogger().errorSink.log("Failed to get user properties", e);
            } finally {
                this.result.notify();
            }
        }
    }
}

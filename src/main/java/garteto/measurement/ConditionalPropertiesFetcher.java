/*
 * Fetches conditional property entries from the host's service and publishes the list through a
 * shared AtomicReference. It then wakes a thread waiting on that reference. The whole run holds
 * the reference's monitor, which the notify in finally requires. A missing service or a
 * RemoteException yields an empty list, so the reference is still set.
 */
package garteto.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesFetcher implements Runnable {
    public final ServiceLocator host;
    public final AtomicReference result;
    public final String name;
    public final String origin;
    public final String namespace;
    public final ConditionalUserProperty source;

    public ConditionalPropertiesFetcher(ServiceLocator host, AtomicReference result, String name, String origin, String namespace, ConditionalUserProperty source) {
        this.host = host;
        this.result = result;
        this.name = name;
        this.origin = origin;
        this.namespace = namespace;
        this.source = source;
    }

    public final void run() {
        synchronized (this.result) {
            try {
                // The service is read once into a local, so the null check and the call use the
                // same instance.
                ReferrerService referrerService = this.host.service;
                if (referrerService == null) {
                    this.host.getLogger().errorSink.log("Failed to get conditional properties", LogDispatcher.wrapTag(this.name), this.origin, this.namespace);
                    this.result.set(Collections.emptyList());
                    return;
                }
                // A null or empty name selects the token lookup, which takes origin, namespace and
                // the source property. Otherwise entries are looked up by name, origin and
                // namespace.
                if (TextUtils.isEmpty(this.name)) {
                    this.result.set(referrerService.findEntriesByToken(this.origin, this.namespace, this.source));
                } else {
                    this.result.set(referrerService.findEntries(this.name, this.origin, this.namespace));
                }
                // Reached only after a successful call; the null-service and exception paths
                // return before it.
                this.host.onServiceCallDone();
            } catch (RemoteException e) {
                this.host.getLogger().errorSink.log("Failed to get conditional properties", LogDispatcher.wrapTag(this.name), this.origin, e);
                this.result.set(Collections.emptyList());
                return;
            } finally {
                // Runs on every path, including the early returns, so a waiting thread is not left
                // blocked.
                this.result.notify();
            }
        }
    }
}

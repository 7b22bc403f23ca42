package garteto.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fills result with the user properties the service holds, for this app or the app named, and
 * wakes one thread waiting on result.
 */
public final class SessionIdFetcher implements Runnable {
    public final ServiceLocator client;
    public final AtomicReference result;
    public final String appId;
    public final String origin;
    public final String name;
    public final boolean includeInternal;
    public final ConditionalUserProperty metadata;

    public SessionIdFetcher(ServiceLocator client, AtomicReference result, String appId, String origin, String name, boolean includeInternal, ConditionalUserProperty metadata) {
        this.client = client;
        this.result = result;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                ReferrerService service = this.client.service;
                if (service == null) {
                    this.client.getLogger().errorSink.log("Failed to get user properties", LogDispatcher.wrapTag(this.appId), this.origin, this.name);
                    this.result.set(Collections.emptyList());
                    return;
                }
                if (TextUtils.isEmpty(this.appId)) {
                    this.result.set(service.findEntriesByFlag(this.origin, this.name, this.includeInternal, this.metadata));
                } else {
                    this.result.set(service.findEntriesFiltered(this.appId, this.origin, this.name, this.includeInternal));
                }
                this.client.onServiceCallDone();
            } catch (RemoteException e) {
                this.client.getLogger().errorSink.log("Failed to get user properties", LogDispatcher.wrapTag(this.appId), e);
                this.result.set(Collections.emptyList());
            } finally {
                this.result.notify();
            }
        }
    }
}

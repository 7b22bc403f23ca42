/*
 * Worker task that stores one ConditionalUserProperty directly. It initializes the controller,
 * asserts it is on the worker thread, and requires a non-empty appId before calling
 * storeEventDirect.
 */
package garteto.measurement;

import garteto.common.ParcelWriter;

public final class ConfigUpdateTask implements Runnable {
    public final AdContent host;
    public final ConditionalUserProperty event;

    public ConfigUpdateTask(AdContent host, ConditionalUserProperty event) {
        this.host = host;
        this.event = event;
    }

    @Override
    public final void run() {
        host.helper.ensureInitialized();
        AnalyticsController helper = host.helper;
        ConditionalUserProperty event = this.event;
        helper.checkOnWorker();
        helper.ensureInitialized();
        ParcelWriter.checkNotEmpty(event.appId);
        helper.storeEventDirect(event);
    }
}

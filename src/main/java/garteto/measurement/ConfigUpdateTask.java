package garteto.measurement;

import garteto.common.ParcelWriter;

public final class ConfigUpdateTask implements Runnable {
    public final AdContent host;
    public final RequestToken event;

    public ConfigUpdateTask(AdContent host, RequestToken event) {
        this.host = host;
        this.event = event;
    }

    @Override
    public final void run() {
        host.helper.ensureInitialized();
        ReferrerHelper helper = host.helper;
        RequestToken event = this.event;
        // Must run on the worker thread with a ready helper; an empty appId is rejected before
        // storing.
        helper.getWorker().checkOnThread();
        helper.checkReady();
        ParcelWriter.checkNotEmpty(event.appId);
        helper.storeEventDirect(event);
    }
}

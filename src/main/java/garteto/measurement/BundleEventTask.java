package garteto.measurement;

import android.os.RemoteException;

import garteto.measurement2.ResultCallback;

/**
 * Asks the service to log an event and hand back its upload bundle; the listener always gets an
 * answer, empty on failure.
 */
public final class BundleEventTask implements Runnable {
    public final ServiceLocator client;
    public final ConditionalEvent event;
    public final String origin;
    public final ResultCallback listener;

    public BundleEventTask(ServiceLocator client, ConditionalEvent event, String origin, ResultCallback listener) {
        this.client = client;
        this.event = event;
        this.origin = origin;
        this.listener = listener;
    }

    @Override
    public final void run() {
        byte[] bytes = null;
        try {
            ReferrerService service = this.client.service;
            if (service == null) {
                this.client.getLogger().errorSink.log("Discarding data. Failed to send event to service to bundle");
                return;
            }
            bytes = service.fetchBytes(this.event, this.origin);
            this.client.onServiceCallDone();
        } catch (RemoteException e) {
            this.client.getLogger().errorSink.log("Failed to send event to the service to bundle", e);
        } finally {
            this.client.getInstallTimeResolver().sendByteArrayResult(this.listener, bytes);
        }
    }
}

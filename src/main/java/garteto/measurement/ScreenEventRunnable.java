package garteto.measurement;

import android.os.RemoteException;

/**
 * Tells the service the current screen, or that there is none.
 */
public final class ScreenEventRunnable implements Runnable {
    public final ServiceLocator client;
    public final ScreenInfo screen;

    public ScreenEventRunnable(ServiceLocator client, ScreenInfo screen) {
        this.client = client;
        this.screen = screen;
    }

    @Override
    public final void run() {
        ReferrerService service = this.client.service;
        if (service == null) {
            this.client.getLogger().errorSink.log("Failed to send current screen to service");
            return;
        }
        try {
            String packageName = this.client.serviceContext.context.getPackageName();
            if (this.screen == null) {
                service.recordEvent(0L, null, null, packageName);
            } else {
                service.recordEvent(this.screen.screenId, this.screen.screenName, this.screen.screenClass, packageName);
            }
            this.client.onServiceCallDone();
        } catch (RemoteException e) {
            this.client.getLogger().errorSink.log("Failed to send current screen to the service", e);
        }
    }
}

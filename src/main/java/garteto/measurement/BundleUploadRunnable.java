/*
 * Bundles an event for upload and returns the bytes through a result callback. run first flushes
 * the locator and checks initialization, then checks service availability. If the service is
 * unavailable it logs a warning and answers with an empty array. Otherwise it queues a
 * BundleEventTask that carries the event, origin and listener.
 */
package garteto.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import garteto.common.PlayServicesAvailability;
import garteto.measurement2.ResultCallback;

public final class BundleUploadRunnable implements Runnable
{
    public final ConditionalEvent bundle;
    public final ResultCallback listener;
    public final String origin;
    public final AppMeasurementDynamiteService service;
    
    public BundleUploadRunnable(final AppMeasurementDynamiteService service, final ResultCallback listener, final ConditionalEvent bundle, final String origin) {
        this.service = service;
        this.listener = listener;
        this.bundle = bundle;
        this.origin = origin;
    }
    
    @Override
    public final void run() {
        final ServiceLocator locator = this.service.if__2.serviceLocator();
        final ResultCallback listener = this.listener;
        final ConditionalEvent bundle = this.bundle;
        final String origin = this.origin;
        locator.flush();
        locator.checkInitialized();
        final AnalyticsUtils dispatcher = locator.getInstallTimeResolver();
        // Any status other than 0 counts as unavailable or out of date; the listener still gets an
        // empty byte array, so it is not left without a reply.
        if (PlayServicesAvailability.INSTANCE.resolveStatus(dispatcher.serviceContext.context, 12451000) != 0) {
            locator.getLogger().warnSink.log("Not bundling data. Service unavailable or out of date");
            locator.getInstallTimeResolver().sendByteArrayResult(listener, new byte[0]);
            return;
        }
        locator.runOnService(new BundleEventTask(locator, bundle, origin, listener));
    }
}

/*
 * Fetches the app instance id away from the caller's thread. run gets the locator from the
 * dynamite service, flushes it and checks initialization, then queues a GetAppInstanceIdTask on
 * the service, and that task answers the listener.
 */
package garteto.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import garteto.measurement2.ResultCallback;

public final class AppInstanceIdRunnable implements Runnable
{
    public final ResultCallback listener;
    public final AppMeasurementDynamiteService service;
    
    public AppInstanceIdRunnable(final AppMeasurementDynamiteService service, final ResultCallback listener) {
        this.service = service;
        this.listener = listener;
    }
    
    @Override
    public final void run() {
        final ServiceLocator locator = this.service.if__2.serviceLocator();
        final ResultCallback listener = this.listener;
        // The flush and the initialization check come before the task is queued, in the same order
        // as the other request runnables here.
        locator.flush();
        locator.checkInitialized();
        final ConditionalUserProperty property = locator.createConditionalUserProperty(false);
        locator.runOnService(new GetAppInstanceIdTask(locator, property, listener));
    }
}

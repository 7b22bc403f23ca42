/*
 * Requests conditional properties for an origin and name. run gets the locator from the dynamite
 * service, flushes it, checks initialization and builds a property with
 * createConditionalUserProperty(false). It then queues a ConditionalPropertiesFetcher2 on the
 * service, which delivers the list of Bundles to the listener.
 */
package garteto.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import garteto.measurement2.ResultCallback;

public final class ConditionalPropertiesRunnable implements Runnable
{
    public final ResultCallback listener;
    public final String name;
    public final String origin;
    public final AppMeasurementDynamiteService service;
    
    public ConditionalPropertiesRunnable(final AppMeasurementDynamiteService service, final ResultCallback listener, final String origin, final String name) {
        this.service = service;
        this.listener = listener;
        this.origin = origin;
        this.name = name;
    }
    
    @Override
    public final void run() {
        final ServiceLocator locator = this.service.if__2.serviceLocator();
        final ResultCallback listener = this.listener;
        final String origin = this.origin;
        final String name = this.name;
        // Same order as the other request runnables: flush, check, then queue.
        locator.flush();
        locator.checkInitialized();
        final ConditionalUserProperty property = locator.createConditionalUserProperty(false);
        locator.runOnService(new ConditionalPropertiesFetcher2(locator, origin, name, property, listener));
    }
}

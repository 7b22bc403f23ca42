/*
 * Requests user properties for an origin and name. run gets the locator from the dynamite service,
 * flushes it and checks initialization. It then queues a GetUserPropertiesTask carrying origin,
 * name, includeInternal, a property from createConditionalUserProperty(false) and the listener,
 * which the task answers.
 */
package garteto.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import garteto.measurement2.ResultCallback;

public final class UserPropertiesRunnable implements Runnable
{
    public final boolean includeInternal;
    public final ResultCallback listener;
    public final String name;
    public final String origin;
    public final AppMeasurementDynamiteService service;
    
    public UserPropertiesRunnable(final AppMeasurementDynamiteService service, final ResultCallback listener, final String origin, final String name, final boolean includeInternal) {
        this.service = service;
        this.listener = listener;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
    }
    
    @Override
    public final void run() {
        final ServiceLocator locator = this.service.if__2.serviceLocator();
        final ResultCallback listener = this.listener;
        final String origin = this.origin;
        final String name = this.name;
        final boolean includeInternal = this.includeInternal;
        locator.flush();
        locator.checkInitialized();
        // The same false argument is used by the app instance id and conditional properties
        // runnables, so all three requests build the property the same way.
        final ConditionalUserProperty property = locator.createConditionalUserProperty(false);
        locator.runOnService(new GetUserPropertiesTask(locator, origin, name, includeInternal, property, listener));
    }
}

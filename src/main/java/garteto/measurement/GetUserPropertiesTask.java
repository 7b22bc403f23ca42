/*
 * Asks the service held by the locator for user properties matching an origin and a name, and
 * hands the result to a result callback as a Bundle. The finally block sends a bundle on every
 * path through the try block. The callback therefore gets an empty bundle when the service is
 * absent or the remote call fails.
 */
package garteto.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import garteto.measurement2.ResultCallback;

public final class GetUserPropertiesTask implements Runnable {
    public final String origin;
    public final String propertyName;
    public final boolean includeSystem;
    public final ServiceLocator measurementHost;

    public final ResultCallback resultCallback;

    public final ConditionalUserProperty listener;

    public GetUserPropertiesTask(ServiceLocator serviceLocator, String origin, String propertyName, boolean includeSystem, ConditionalUserProperty listener, ResultCallback resultCallback) {
        this.measurementHost = serviceLocator;
        this.origin = origin;
        this.propertyName = propertyName;
        this.includeSystem = includeSystem;
        this.listener = listener;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void run() {
        // This empty bundle is what gets delivered if the call never produces one.
        Bundle bundle = new Bundle();
        try {
            ReferrerService referrerService = this.measurementHost.service;
            if (referrerService == null) {
                this.measurementHost.getLogger().errorSink.log("Failed to get user properties", this.origin, this.propertyName);
                // Returning still runs the finally block, which delivers the empty bundle.
                return;
            }
            bundle = AnalyticsUtils.paramsToBundle(referrerService.findEntriesByFlag(this.origin, this.propertyName, this.includeSystem, this.listener));
            // Reached only when the remote call and the conversion both succeed.
            this.measurementHost.onServiceCallDone();
        } catch (RemoteException e) {
            this.measurementHost.getLogger().errorSink.log("Failed to get user properties", this.origin, e);
        } finally {
            this.measurementHost.getInstallTimeResolver().sendBundleResult(this.resultCallback, bundle);
        }
    }
}

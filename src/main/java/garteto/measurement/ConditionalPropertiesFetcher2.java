/*
 * Runs against the service to look up conditional properties for an origin and name. It converts
 * the returned entries to a list of Bundles and delivers that list to the listener. It reads the
 * service from the shared locator and logs an error when that field is null.
 */
package garteto.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

import garteto.measurement2.ResultCallback;

public final class ConditionalPropertiesFetcher2 implements Runnable
{
    public final ServiceLocator client;
    public final ResultCallback listener;
    public final String name;
    public final ConditionalUserProperty property;
    public final String origin;
    
    public ConditionalPropertiesFetcher2(final ServiceLocator client, final String origin, final String name, final ConditionalUserProperty property, final ResultCallback listener) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.property = property;
        this.listener = listener;
    }
    
    @Override
    public final void run() {
        // The list starts empty so that the early return and the RemoteException path both hand an
        // empty list to the finally block.
        ArrayList<Bundle> conditionalPropertiesToBundles = new ArrayList<Bundle>();
        try {
            final ReferrerService service = this.client.service;
            if (service == null) {
                this.client.getLogger().errorSink.log("Failed to get conditional properties", this.origin, this.name);
                return;
            }
            conditionalPropertiesToBundles = AnalyticsUtils.conditionalPropertiesToBundles(service.findEntriesByToken(this.origin, this.name, this.property));
            // Only reached after a successful remote call; the null-service and exception paths
            // skip it.
            this.client.onServiceCallDone();
        }
        catch (RemoteException ex) {
            this.client.getLogger().errorSink.log("Failed to get conditional properties", this.origin, this.name, ex);
            return;
        }
        finally {
            // The listener always gets a result, empty on failure
            this.client.getInstallTimeResolver().sendBundleListResult(this.listener, conditionalPropertiesToBundles);
        }
    }
}

/*
 * Reports a disconnect for the connector's client, passing a component name built from the
 * client's context and a fixed service class name.
 */
package garteto.measurement;

import android.content.ComponentName;

public final class ServiceStarter implements Runnable {

    public final ServiceConnector owner;

    public ServiceStarter(ServiceConnector owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ServiceLocator.onServiceDisconnected(owner.client, new ComponentName(owner.client.serviceContext.context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}

/*
 * When run, reports the disconnection of the captured component to
 * ServiceLocator.onServiceDisconnected, together with the connector's client, which is read at run
 * time rather than at construction.
 */
package garteto.measurement;

import android.content.ComponentName;

public final class ServiceDisconnectedTask implements Runnable {
    public final ComponentName componentName;
    public final ServiceConnector owner;

    public ServiceDisconnectedTask(ServiceConnector connectionOwner, ComponentName componentName) {
        this.owner = connectionOwner;
        this.componentName = componentName;
    }

    @Override
    public final void run() {
        ServiceLocator.onServiceDisconnected(this.owner.client, this.componentName);
    }
}

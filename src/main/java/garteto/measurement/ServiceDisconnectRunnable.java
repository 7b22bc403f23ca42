/*
 * Handles a lost service binding. It clears the locator's service before calling onDisconnected,
 * so that callback already sees no service.
 */
package garteto.measurement;

public final class ServiceDisconnectRunnable implements Runnable {
    public final ServiceConnector binder;

    public ServiceDisconnectRunnable(ServiceConnector binder) {
        this.binder = binder;
    }

    @Override
    public final void run() {
        ServiceLocator locator = binder.client;
        locator.service = null;
        locator.onDisconnected();
    }
}

package garteto.measurement;

public final class ServiceDisconnectRunnable implements Runnable {
    public final ServiceConnectionCallbacks binder;

    public ServiceDisconnectRunnable(ServiceConnectionCallbacks binder) {
        this.binder = binder;
    }

    @Override
    public final void run() {
        ServiceLocator locator = binder.serviceLocator;
        // The service is cleared first, so onDisconnected already sees no connected service.
        locator.service = null;
        locator.onDisconnected();
    }
}

/*
 * Runnable that, when run, calls destroy on the components of the ServiceHolder it was given.
 */
package garteto.ads;

public final class ServiceDestroyer implements Runnable {
    public final ServiceHolder service;

    public ServiceDestroyer(ServiceHolder service) {
        this.service = service;
    }

    @Override
    public final void run() {
        service.components.destroy();
    }
}

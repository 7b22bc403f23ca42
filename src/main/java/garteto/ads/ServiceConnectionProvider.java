package garteto.ads;

/**
 * Provides the native ad view handler of an ad settings component from its ServiceHolder module
 * and service client. Stand-in: the tree does not show what the module makes of the client
 * (ServiceClient declares no members), so every get() gives null.
 */
public final class ServiceConnectionProvider implements Provider {
    public final ServiceHolder module;
    public final Provider<ServiceClient> clientProvider;

    public ServiceConnectionProvider(ServiceHolder module, Provider<ServiceClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}

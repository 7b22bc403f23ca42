package garteto.ads;

/**
 * Provides the native JS owner (NativeJsOwner) of an ad settings component from its ServiceHolder module. Stand-in:
 * the tree does not show what the module gives (ServiceHolder keeps only its service registry,
 * which declares only destroy()), so every get() gives null.
 */
public final class ServiceStatusProvider implements Provider {
    public final ServiceHolder module;

    public ServiceStatusProvider(ServiceHolder module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return null;
    }
}

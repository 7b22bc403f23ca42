package garteto.ads;

/**
 * Builds a new AppLifecycleListener for the provided ad host on every get().
 */
public final class LifecycleProvider implements Provider {
    public final Provider<AdHost> hostProvider;

    public LifecycleProvider(Provider<AdHost> hostProvider) {
        this.hostProvider = hostProvider;
    }

    @Override
    public final Object get() {
        return new AppLifecycleListener(this.hostProvider.get());
    }
}

package garteto.ads;

/**
 * One of the signal sources of a signal collection. Stand-in: the tree does not show the source
 * the SDK builds from these inputs (the SDK's signal program is not rebuilt), so every get() gives
 * null.
 */
public final class SwitchProvider implements Provider {
    public final Provider<CachedSupplier<SignalBundleWriter>> taskProvider;
    public final ContextProvider4 requestProvider;
    public final SignalRegistry contextProvider;
    public final Provider<AdsInitializer> initializerProvider;

    public SwitchProvider(Provider<CachedSupplier<SignalBundleWriter>> taskProvider, ContextProvider4 requestProvider, SignalRegistry contextProvider, Provider<AdsInitializer> initializerProvider) {
        this.taskProvider = taskProvider;
        this.requestProvider = requestProvider;
        this.contextProvider = contextProvider;
        this.initializerProvider = initializerProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}

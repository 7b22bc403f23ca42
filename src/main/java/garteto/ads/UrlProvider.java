package garteto.ads;

/**
 * Builds a new OnceRunner from the provided ad config and id collector on every get().
 */
public final class UrlProvider implements Provider {
    public final Provider<AdConfig> configProvider;
    public final Provider<IdCollector> collectorProvider;

    public UrlProvider(Provider<AdConfig> configProvider, Provider<IdCollector> collectorProvider) {
        this.configProvider = configProvider;
        this.collectorProvider = collectorProvider;
    }

    @Override
    public final Object get() {
        return new OnceRunner(this.configProvider.get(), this.collectorProvider.get());
    }
}

package garteto.ads;

/**
 * Builds a new Metrics on each get() from the ad's config and the name of the adapter that
 * renders it.
 */
public final class MetricsProvider implements Provider {
    public final Provider<AdConfig> configProvider;
    public final Provider<String> adapterNameProvider;

    public MetricsProvider(final Provider<AdConfig> configProvider, final Provider<String> adapterNameProvider) {
        this.configProvider = configProvider;
        this.adapterNameProvider = adapterNameProvider;
    }

    @Override
    public final Object get() {
        return new Metrics(this.configProvider.get(), this.adapterNameProvider.get());
    }
}

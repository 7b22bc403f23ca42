package garteto.ads;

/**
 * Builds a new ModuleDependencies from the six provided parts on every get().
 */
public final class AdLoadTaskFactory implements Provider {
    public final Provider responseProvider;
    public final Provider configProvider;
    public final Provider analyticsProvider;
    public final Provider listenersProvider;
    public final Provider schedulerProvider;
    public final Provider metricsProvider;

    public AdLoadTaskFactory(final Provider responseProvider, final Provider configProvider, final Provider analyticsProvider, final Provider listenersProvider, final Provider schedulerProvider, final Provider metricsProvider) {
        this.responseProvider = responseProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.listenersProvider = listenersProvider;
        this.schedulerProvider = schedulerProvider;
        this.metricsProvider = metricsProvider;
    }

    public static AdLoadTaskFactory create(final Provider responseProvider, final Provider configProvider, final Provider analyticsProvider, final Provider listenersProvider, final Provider schedulerProvider, final Provider metricsProvider) {
        return new AdLoadTaskFactory(responseProvider, configProvider, analyticsProvider, listenersProvider, schedulerProvider, metricsProvider);
    }

    @Override
    public final Object get() {
        return new ModuleDependencies((AdRequestParams3) this.responseProvider.get(), (AdConfig) this.configProvider.get(), (Analytics) this.analyticsProvider.get(), (ListenerSet) this.listenersProvider.get(), (Scheduler) this.schedulerProvider.get(), (Metrics) this.metricsProvider.get());
    }
}

package garteto.ads;

/**
 * Builds a new ViewEventSource over the provided service data on each get().
 */
public final class ServiceProviderWrapper implements Provider {
    public final Provider<ServiceData> dataProvider;

    public ServiceProviderWrapper(final Provider<ServiceData> dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        return new ViewEventSource(this.dataProvider.get());
    }
}

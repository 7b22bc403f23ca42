/*
 * Provider that returns a new FetchProvider on every get, built from the executor service and
 * AdLoadCallback its two providers supply at that moment.
 */
package garteto.ads;

public final class TaskProvider implements Provider {
    public final Provider<ListeningExecutorService> baseProvider;
    public final Provider<AdLoadCallback> configProvider;

    public TaskProvider(Provider<ListeningExecutorService> base, Provider<AdLoadCallback> config) {
        this.baseProvider = base;
        this.configProvider = config;
    }

    @Override
    public final Object get() {
        return new FetchProvider(this.baseProvider.get(), this.configProvider.get());
    }
}

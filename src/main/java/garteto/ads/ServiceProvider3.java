/*
 * Builds a new BundleHolder on every get and caches nothing. Each call asks the first, second and
 * third providers in that order.
 */
package garteto.ads;

public final class ServiceProvider3 implements Provider {
    public final Provider<SessionConfig> firstProvider;
    public final Provider<ListeningExecutorService> secondProvider;
    public final Provider<SignalsConfig> thirdProvider;

    @Override
    public final Object get() {
        return new BundleHolder(
            this.firstProvider.get(),
            this.secondProvider.get(),
            this.thirdProvider.get());
    }

    public ServiceProvider3(Provider<SessionConfig> provider,
                            Provider<ListeningExecutorService> provider2,
                            Provider<SignalsConfig> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }
}

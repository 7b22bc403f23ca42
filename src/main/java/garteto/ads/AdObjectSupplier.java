/*
 * Provider that builds a new AdObjectImpl on each get from values taken from two other providers.
 */
package garteto.ads;

public final class AdObjectSupplier implements Provider {
    public final Provider<RequestLoader> firstProvider;
    public final Provider<ConfigHolder> secondProvider;

    public AdObjectSupplier(Provider<RequestLoader> provider, Provider<ConfigHolder> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each call asks both providers again, the RequestLoader provider
        // first.
        return new AdObjectImpl(this.firstProvider.get(), this.secondProvider.get());
    }
}

/*
 * On every get(), asks the wrapped provider for a CacheLookup and wraps it in a new
 * JsonLoaderFactory.
 */
package garteto.ads;

public final class ProviderWrapper implements Provider {

    public final Provider<CacheLookup> factory;

    public ProviderWrapper(Provider<CacheLookup> factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return new JsonLoaderFactory(this.factory.get());
    }
}

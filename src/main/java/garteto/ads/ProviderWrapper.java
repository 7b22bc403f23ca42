package garteto.ads;

public final class ProviderWrapper implements InstanceFactory {

    public final InstanceProvider<CacheLookup> factory;

    public ProviderWrapper(InstanceProvider<CacheLookup> factory) {
        this.factory = factory;
    }

    /**
     * Each call builds a new JsonLoaderFactory and asks the provider again.
     */
    @Override
    public final Object get() {
        return new JsonLoaderFactory(this.factory.get());
    }
}

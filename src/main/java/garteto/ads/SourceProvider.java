package garteto.ads;

/**
 * Wraps the module's source in a new LazyFutureHolder on each get(); the null check meets the
 * provider contract.
 */
public final class SourceProvider implements Provider {
    public final Provider<SourceModule> sourceProvider;

    public SourceProvider(Provider<SourceModule> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        SourceModule sourceModule = this.sourceProvider.get();
        LazyFutureHolder holder = new LazyFutureHolder(sourceModule.source);
        AdLog.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}

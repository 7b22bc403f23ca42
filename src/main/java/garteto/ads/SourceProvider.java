/*
 * Each get wraps the engine of the fetched EngineFactory in a new LazyFutureHolder; the null check
 * that follows cannot fail on a freshly constructed object.
 */
package garteto.ads;

public final class SourceProvider implements Provider {
    public final Provider<EngineFactory> sourceProvider;

    public SourceProvider(Provider<EngineFactory> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        EngineFactory sourceModule = this.sourceProvider.get();
        LazyFutureHolder holder = new LazyFutureHolder(sourceModule.engine);
        AdLog.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}

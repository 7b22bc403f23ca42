/*
 * Dependency provider that, on every get(), takes one value from each of four injected providers
 * and builds a new Factory from them, without caching.
 */
package garteto.ads;

public final class ProviderFactory5 implements Provider {

    public final Provider<ScheduledAdFuture> providerA;
    public final Provider<ListeningExecutorService> providerB;
    public final Provider<RewardedRtbAdLoader> providerC;
    public final Provider<JsonLoaderFactory> providerD;

    public ProviderFactory5(Provider<ScheduledAdFuture> paramA,
                            Provider<ListeningExecutorService> paramB,
                            Provider<RewardedRtbAdLoader> paramC,
                            Provider<JsonLoaderFactory> paramD) {
        this.providerA = paramA;
        this.providerB = paramB;
        this.providerC = paramC;
        this.providerD = paramD;
    }

    @Override
    public final Object get() {
        ScheduledAdFuture scheduled = this.providerA.get();
        ListeningExecutorService executor = this.providerB.get();
        RewardedRtbAdLoader loader = this.providerC.get();
        JsonLoaderFactory jsonFactory = this.providerD.get();
        // The argument order differs from the field order: the JSON loader factory goes third and
        // the rewarded loader last.
        Factory factory = new Factory<>(scheduled, executor, jsonFactory, loader);
        // A freshly constructed object is never null, so this check cannot fire here.
        AdLog.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return (Factory) factory;
    }
}

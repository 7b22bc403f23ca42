/*
 * Assembles a remote ad loader Factory from four injected dependencies, fetching each from its
 * provider in turn and passing them to the Factory constructor.
 */
package garteto.ads;

/**
 * Builds a new adapter loader Factory on every get().
 */
public final class ConfigProviderFactory implements Provider {
    public final Provider<ListeningExecutorService> executorProvider;
    public final Provider<JsonLoaderFactory> jsonLoaderFactoryProvider;
    public final Provider<RemoteCallHandler> remoteCallHandlerProvider;
    public final Provider<ScheduledAdFuture> scheduledAdFutureProvider;

    /**
     * The constructor takes ScheduledAdFuture, executor, RemoteCallHandler and JsonLoaderFactory
     * in that order, but the Factory constructor in get() takes the JsonLoaderFactory before the
     * RemoteCallHandler, so keep the two orders distinct when editing.
     */
    public ConfigProviderFactory(Provider<ScheduledAdFuture> provider, Provider<ListeningExecutorService> provider2, Provider<RemoteCallHandler> provider3, Provider<JsonLoaderFactory> provider4) {
        this.scheduledAdFutureProvider = provider;
        this.executorProvider = provider2;
        this.remoteCallHandlerProvider = provider3;
        this.jsonLoaderFactoryProvider = provider4;
    }

    @Override
    public final Object get() {
        ScheduledAdFuture scheduledAdFuture = this.scheduledAdFutureProvider.get();
        ListeningExecutorService executorService = this.executorProvider.get();
        RemoteCallHandler remoteCallHandler = this.remoteCallHandlerProvider.get();
        JsonLoaderFactory jsonLoaderFactory = this.jsonLoaderFactoryProvider.get();
        Factory remoteAdLoader = new Factory<>(scheduledAdFuture, executorService, jsonLoaderFactory, remoteCallHandler);
        // The Factory was just constructed with new, so the reference handed to this check is
        // never null.
        AdLog.checkNotNull(remoteAdLoader, "Cannot return null from a non-@Nullable @Provides method");
        return remoteAdLoader;
    }
}

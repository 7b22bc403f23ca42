/*
 * Provider that builds a new Factory on each get(). It pulls a scheduled future, an executor, a
 * client context and a JSON loader factory from four injected providers, so every call fetches
 * fresh values from them.
 */
package garteto.ads;

public final class ConfigProviderModule implements Provider
{
    public final Provider<ScheduledAdFuture> futureProvider;
    public final Provider<ListeningExecutorService> executorProvider;
    public final Provider<ClientContext> configProvider;
    public final Provider<JsonLoaderFactory> loaderFactoryProvider;
    
    public ConfigProviderModule(final Provider<ScheduledAdFuture> futureProvider, final Provider<ListeningExecutorService> executorProvider, final Provider<ClientContext> configProvider, final Provider<JsonLoaderFactory> loaderFactoryProvider) {
        this.futureProvider = futureProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.loaderFactoryProvider = loaderFactoryProvider;
    }
    
    @Override
    public final Object get() {
        final ScheduledAdFuture future = this.futureProvider.get();
        final ListeningExecutorService executor = this.executorProvider.get();
        final ClientContext clientContext = this.configProvider.get();
        final JsonLoaderFactory loaderFactory = this.loaderFactoryProvider.get();
        // The Factory constructor takes the loader factory third and the client context fourth,
        // which differs from the order of the fields here.
        final Factory factory = new Factory(future, executor, loaderFactory, clientContext);
        AdLog.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}

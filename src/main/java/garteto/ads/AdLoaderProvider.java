/*
 * Builds a new Factory on each get call by taking one instance from each of its four injected
 * providers and passing them to the Factory constructor.
 */
package garteto.ads;

public final class AdLoaderProvider<AdT, AdapterT, ListenerT extends ListenerBase> implements Provider {
    public final Provider<ScheduledAdFuture> executorProvider;
    public final Provider<ListeningExecutorService> schedulerProvider;
    public final Provider<AdapterFactory<AdapterT, ListenerT>> adapterProvider;
    public final Provider<AdapterAdLoader<AdT, AdapterT, ListenerT>> listenerProvider;

    public AdLoaderProvider(Provider<ScheduledAdFuture> provider, Provider<ListeningExecutorService> schedulerProvider, Provider<AdapterFactory<AdapterT, ListenerT>> adapterProvider, Provider<AdapterAdLoader<AdT, AdapterT, ListenerT>> listenerProvider) {
        this.executorProvider = provider;
        this.schedulerProvider = schedulerProvider;
        this.adapterProvider = adapterProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        // All four providers are queried on every call and nothing is cached here, so two calls to
        // get give two separate Factory objects.
        ScheduledAdFuture scheduledAdFuture = executorProvider.get();
        ListeningExecutorService listeningExecutorService = schedulerProvider.get();
        AdapterFactory<AdapterT, ListenerT> factory = adapterProvider.get();
        AdapterAdLoader<AdT, AdapterT, ListenerT> loader = listenerProvider.get();
        // The argument order follows the field order: the scheduled future, the executor service,
        // the adapter factory, then the loader.
        return new Factory<AdT, AdapterT, ListenerT>(scheduledAdFuture, listeningExecutorService, factory, loader);
    }
}

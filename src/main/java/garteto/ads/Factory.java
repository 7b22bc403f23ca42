package garteto.ads;

/**
 * What an ad is loaded with through a mediation adapter: adapterFactory makes the adapter, loader
 * loads and builds the ad, and the work runs on executor.
 */
public final class Factory<AdT, AdapterT, ListenerT extends ListenerBase> {
    public final ScheduledAdFuture future;
    public final ListeningExecutorService executor;
    public final AdapterFactory<AdapterT, ListenerT> adapterFactory;
    public final AdapterAdLoader<AdT, AdapterT, ListenerT> loader;

    public Factory(ScheduledAdFuture future, ListeningExecutorService executor, AdapterFactory<AdapterT, ListenerT> adapterFactory, AdapterAdLoader<AdT, AdapterT, ListenerT> loader) {
        this.future = future;
        this.executor = executor;
        this.adapterFactory = adapterFactory;
        this.loader = loader;
    }
}

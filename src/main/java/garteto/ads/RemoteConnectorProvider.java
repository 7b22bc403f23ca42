package garteto.ads;

/**
 * Builds a new AdContentWrapper from the current value of each provider on every get().
 */
public final class RemoteConnectorProvider implements Provider {
    public final Provider<ContentMetadata> contentMetadataProvider;
    public final Provider<DefaultsNotifier> defaultsProvider;
    public final Provider<AdHost> adHostProvider;
    public final Provider<ListenerSet> listenerSetProvider;
    public final Provider<ObserverSet> observerSetProvider;
    public final Provider<EventListenerSet> eventListenerSetProvider;
    public final Provider<ContentSignals> contentSignalsProvider;
    public final Provider<LifecycleListenerSet> lifecycleListenerSetProvider;
    public final Provider<ListenerBroadcaster2> broadcasterProvider;
    public final Provider<SetBackedPool> poolProvider;

    public RemoteConnectorProvider(Provider<ContentMetadata> contentMetadataProvider, Provider<DefaultsNotifier> defaultsProvider, Provider<AdHost> adHostProvider, Provider<ListenerSet> listenerSetProvider, Provider<ObserverSet> observerSetProvider, Provider<EventListenerSet> eventListenerSetProvider, Provider<ContentSignals> contentSignalsProvider, Provider<LifecycleListenerSet> lifecycleListenerSetProvider, Provider<ListenerBroadcaster2> broadcasterProvider, Provider<SetBackedPool> poolProvider) {
        this.contentMetadataProvider = contentMetadataProvider;
        this.defaultsProvider = defaultsProvider;
        this.adHostProvider = adHostProvider;
        this.listenerSetProvider = listenerSetProvider;
        this.observerSetProvider = observerSetProvider;
        this.eventListenerSetProvider = eventListenerSetProvider;
        this.contentSignalsProvider = contentSignalsProvider;
        this.lifecycleListenerSetProvider = lifecycleListenerSetProvider;
        this.broadcasterProvider = broadcasterProvider;
        this.poolProvider = poolProvider;
    }

    @Override
    public final Object get() {
        return new AdContentWrapper(this.contentMetadataProvider.get(), this.defaultsProvider.get(), this.adHostProvider.get(), this.listenerSetProvider.get(), this.observerSetProvider.get(), this.eventListenerSetProvider.get(), this.contentSignalsProvider.get(), this.lifecycleListenerSetProvider.get(), this.broadcasterProvider.get(), this.poolProvider.get());
    }
}

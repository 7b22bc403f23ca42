/*
 * Provider that creates a new SessionTaskFactory on each get(), resolving its four providers in
 * field order and passing the results in that same order.
 */
package garteto.ads;

public final class SessionFactory implements Provider {
    /**
     * contextProvider supplies a ComponentBase rather than a Context, and storeProvider supplies a
     * MediaListener.
     */
    public final Provider<ComponentBase> contextProvider;
    public final Provider<AdLoader4.AdBuilderState> callbackProvider;
    public final Provider<Connector> configProvider;
    public final Provider<MediaListener> storeProvider;

    public SessionFactory(Provider<ComponentBase> contextProvider, Provider<AdLoader4.AdBuilderState> callbackProvider, Provider<Connector> configProvider, Provider<MediaListener> storeProvider) {
        this.contextProvider = contextProvider;
        this.callbackProvider = callbackProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        return new SessionTaskFactory(contextProvider.get(), callbackProvider.get(), configProvider.get(), storeProvider.get());
    }
}

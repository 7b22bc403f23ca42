package garteto.ads;

/**
 * Builds a new LifecycleForwarder from the lifecycle listeners and the overlay event listeners on
 * every get().
 */
public final class LoaderFactoryProvider implements Provider {
    public final Provider<LifecycleListenerSet> delegateProvider;
    public final Provider<DefaultListenerSet> listenersProvider;

    public LoaderFactoryProvider(Provider<LifecycleListenerSet> delegateProvider, Provider<DefaultListenerSet> listenersProvider) {
        this.delegateProvider = delegateProvider;
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final Object get() {
        return new LifecycleForwarder(this.delegateProvider.get(), this.listenersProvider.get());
    }
}

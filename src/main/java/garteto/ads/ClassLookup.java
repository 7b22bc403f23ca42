package garteto.ads;

/**
 * Gives the listener the request's supplier holds, checked not null, on every get().
 */
public final class ClassLookup implements Provider {
    public final Provider<ContextListener> listenerProvider;

    public ClassLookup(Provider<ContextListener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        ContextListener listener = this.listenerProvider.get();
        AdLog.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
        return listener;
    }
}

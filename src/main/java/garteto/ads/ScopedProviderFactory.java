/*
 * Provider that wraps a signal listener in a new ExecutorTask bound to the inline executor on each
 * call.
 */
package garteto.ads;

public final class ScopedProviderFactory implements Provider {

    public final Provider<SignalListener> delegate;

    public ScopedProviderFactory(ModuleSource moduleSource, Provider<SignalListener> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // The listener is fetched again on every get, so each task wraps whatever the delegate
        // supplies at that moment.
        SignalListener listener = delegate.get();
        ExecutorTask provider = new ExecutorTask<>(listener, ExecutorPools.inlineExecutor);
        AdLog.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }
}

package garteto.ads;

public final class ScopedProviderFactory implements Provider4 {

    public final ValueSource<SignalListener> delegate;

    public ScopedProviderFactory(ModuleSource moduleSource, ValueSource<SignalListener> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        SignalListener listener = delegate.get();
        // Each call wraps the current listener in a new ExecutorTask running on the inline
        // executor.
        ExecutorTask provider = new ExecutorTask<>(listener, ExecutorPools.inlineExecutor);
        AdLog.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }
}

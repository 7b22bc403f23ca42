package garteto.ads;

/**
 * One of the signal sources of a signal collection, made from the executor, the caller's context
 * and the requested formats. Stand-in: the tree does not show the source (the SDK's signal program
 * is not rebuilt), so every get() gives null.
 */
public final class AdSetProvider implements Provider {
    public final Provider<ListeningExecutorService> executorProvider;
    public final SignalRegistry contextProvider;
    public final Provider formatsProvider;

    public AdSetProvider(Provider<ListeningExecutorService> executorProvider, SignalRegistry contextProvider, Provider formatsProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.formatsProvider = formatsProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}

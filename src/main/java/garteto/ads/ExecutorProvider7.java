package garteto.ads;

/**
 * Provides the signals config that turns the request parcel into signals. Stand-in: the tree
 * does not show the SDK's transform (SignalsConfig has no implementation in it), so every get()
 * gives null.
 */
public final class ExecutorProvider7 implements Provider {
    public final Provider executorProvider;
    public final ContextProvider5 contextProvider;

    public ExecutorProvider7(Provider executorProvider, ContextProvider5 contextProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}

package garteto.ads;

/**
 * Provides the request state of a signal collection. Stand-in: the tree does not show the state
 * the SDK makes from the caller's context and the package's config store (RequestStateHolder
 * declares no members), so every get() gives null.
 */
public final class SignalRequestProvider implements Provider {
    public final SignalRegistry contextProvider;
    public final AcProvider storeProvider;

    public SignalRequestProvider(SignalRegistry contextProvider, AcProvider storeProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}

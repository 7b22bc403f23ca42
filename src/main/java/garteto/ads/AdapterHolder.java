package garteto.ads;

/**
 * One of the signal sources of a signal collection, made from the request. Stand-in: the tree
 * does not show the source (the SDK's signal program is not rebuilt), so every get() gives null.
 */
public final class AdapterHolder implements Provider {
    public final ContextProvider4 requestProvider;

    public AdapterHolder(ContextProvider4 requestProvider) {
        this.requestProvider = requestProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}

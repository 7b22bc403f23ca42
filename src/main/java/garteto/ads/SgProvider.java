package garteto.ads;

/**
 * Provides the renderer listener of a signal collection from the singleton provider. Stand-in:
 * the tree does not show the listener (RendererListener declares no members), so every get() gives
 * null.
 */
public final class SgProvider implements Provider {
    public final Provider singletonProvider;

    public SgProvider(Provider singletonProvider) {
        this.singletonProvider = singletonProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}

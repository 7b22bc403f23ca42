package garteto.ads;

/**
 * One of the signal sources of a signal collection, made from the executor and the loader's
 * configuration bundle. Stand-in: the tree does not show the source (the SDK's signal program is
 * not rebuilt), so every get() gives null.
 */
public final class InterstitialProvider implements Provider {
    public final AdSettingsProvider executorProvider;
    public final BvProvider bundleProvider;

    public InterstitialProvider(AdSettingsProvider executorProvider, BvProvider bundleProvider) {
        this.executorProvider = executorProvider;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}

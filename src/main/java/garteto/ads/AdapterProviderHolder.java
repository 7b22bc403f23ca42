package garteto.ads;

/**
 * The adapter signal source of a signal collection. Stand-in: the tree does not show the source
 * (the SDK's signal program is not rebuilt), so every get() gives null.
 */
public final class AdapterProviderHolder implements Provider {
    public static final AdapterProviderHolder instance = new AdapterProviderHolder();

    @Override
    public final Object get() {
        return null;
    }
}

package garteto.ads;

/**
 * Built by CompositeAdLoaderProvider from a rewarded ad loader, a loader config and the
 * server-side verification pair. Stand-in: nothing in this tree shows what it does with them, so
 * it only keeps them.
 */
public final class CompositeAdLoader {
    public final RewardedAdLoader loader;
    public final AdLoaderConfig config;
    public final StringPair pair;

    public CompositeAdLoader(final RewardedAdLoader loader, final AdLoaderConfig config, final StringPair pair) {
        this.loader = loader;
        this.config = config;
        this.pair = pair;
    }
}

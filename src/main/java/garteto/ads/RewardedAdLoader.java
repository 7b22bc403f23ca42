package garteto.ads;

/**
 * Loads rewarded ads; the rewarded counterpart of NativeAdLoader. Holds only what its callers
 * read so far: adContextFactory, which RewardedLoadRunnable sends event 1.
 */
public final class RewardedAdLoader {
    public final IntEventListener adContextFactory;

    public RewardedAdLoader(IntEventListener adContextFactory) {
        this.adContextFactory = adContextFactory;
    }
}

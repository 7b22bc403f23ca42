package garteto.ads;

/**
 * Receives the result of a load RewardedAdImpl started: a loaded ad becomes the one it holds, a
 * failure leaves it holding none.
 */
public final class RewardedLoadCallback implements LoadCallback<LoadedRewardedAd> {
    public final RewardedAdImpl owner;

    public RewardedLoadCallback(final RewardedAdImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoaded(final LoadedRewardedAd ad) {
        synchronized (this.owner) {
            this.owner.loadedAd = ad;
        }
    }

    @Override
    public final void onFailed() {
        synchronized (this.owner) {
            this.owner.loadedAd = null;
        }
    }
}

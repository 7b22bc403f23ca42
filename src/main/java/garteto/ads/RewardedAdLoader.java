package garteto.ads;

/**
 * Loads rewarded ads; the rewarded counterpart of NativeAdLoader. adContextFactory is sent event 1
 * by RewardedLoadRunnable; config is the request builder the loads are made from, which
 * RewardedAdImpl tags before each load. Stand-in: how the SDK builds and runs a rewarded load is
 * not shown in this tree, so every load answers no fill at once.
 */
public final class RewardedAdLoader implements ServiceDispatcher<LoadedRewardedAd> {
    public final IntEventListener adContextFactory;
    public final AdRequestBuilder3 config;

    public RewardedAdLoader(IntEventListener adContextFactory, AdRequestBuilder3 config) {
        this.adContextFactory = adContextFactory;
        this.config = config;
    }

    /**
     * Tells the callback the load failed and returns false, as no load is started.
     */
    @Override
    public final boolean loadAd(AdRequestParcel3 request, String adUnitId, RequestOptions options, LoadCallback<? super LoadedRewardedAd> callback) {
        callback.onFailed();
        return false;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }
}

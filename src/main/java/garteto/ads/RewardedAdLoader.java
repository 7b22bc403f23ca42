package garteto.ads;

import java.util.HashSet;

/**
 * Loads rewarded ads; the rewarded counterpart of NativeAdLoader. adContextFactory is sent event 1
 * by RewardedLoadRunnable; config is the request builder the loads are made from, which
 * RewardedAdImpl tags before each load. Stand-in: how the SDK builds and runs a rewarded load is
 * not shown in this tree, so every load answers no fill at once.
 */
public final class RewardedAdLoader implements ServiceDispatcher<LoadedRewardedAd> {
    public final ReadyListener adContextFactory;
    public final AdRequestBuilder3 config;
    /** The loads under way, read by RewardedAdLoadCallback: none starts here, so none is pending. */
    public final Loads adLoader = new Loads();

    public RewardedAdLoader(ReadyListener adContextFactory, AdRequestBuilder3 config) {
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

    /**
     * The ad a load state resolves to; RewardedAdLoadCallback tells its ad unit's listeners of a
     * failure no pending listener took. No load starts here, so the ad unit has no listeners.
     */
    public final ResolvedAd resolveAd(AdRequestState state) {
        return new ResolvedAd();
    }

    /** Told of each event, and once a load has handed on its ad. */
    public interface ReadyListener extends IntEventListener {
        void notifyReady();
    }

    public static final class Loads {
        public final LoadingListener getPendingListener() {
            return null;
        }
    }

    public static final class ResolvedAd {
        public final AdRequest getRequest() {
            return new AdRequest();
        }
    }

    public static final class AdRequest {
        public final AdUnit getAdUnit() {
            return new AdUnit();
        }
    }

    public static final class AdUnit {
        public final ListenerRegistry2<AdListener> adState = new ListenerRegistry2<>(new HashSet<>());
    }
}

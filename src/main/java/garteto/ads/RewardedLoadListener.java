package garteto.ads;

/**
 * The options of one rewarded ad load: the listener told while it loads, when there is one
 * (RewardedAdImpl passes none).
 */
public final class RewardedLoadListener implements RequestOptions {
    public final LoadingListener listener;

    public RewardedLoadListener(final LoadingListener listener) {
        this.listener = listener;
    }
}

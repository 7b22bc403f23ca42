package garteto.ads;

/**
 * The listener of a pending rewarded load: RewardedAdLoadCallback hands a failed load's error
 * code to errorListener. Nothing in the tree creates one (RewardedAdLoader starts no load).
 */
public final class LoadingNotifier implements LoadingListener {
    public Provider<ErrorCodeListener> errorListener;

    public interface ErrorCodeListener {
        void onError(int errorCode);
    }
}

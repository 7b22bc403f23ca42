package garteto.ads;

/**
 * Told when a rewarded video starts and when it fails, with its error code.
 */
public interface StatusListener {
    void onVideoStart();

    void onVideoError(int errorCode);
}

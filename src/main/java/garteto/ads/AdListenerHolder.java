package garteto.ads;

/**
 * Holds the listener of an ad, set once the ad's loader gets one.
 */
public final class AdListenerHolder<T> {
    public volatile T listener;

    public final void setListener(final T listener) {
        this.listener = listener;
    }
}

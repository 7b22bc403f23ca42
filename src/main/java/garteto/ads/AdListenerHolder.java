package garteto.ads;

/**
 * Holds the listener of a preloaded ad, set once the ad's loader gets one.
 */
public final class AdListenerHolder<T> {
    public volatile T listener;
}

package garteto.ads;

/**
 * The owner of a native ad's view, as the session controller knows it.
 */
public interface NativeAdViewHandler {
}

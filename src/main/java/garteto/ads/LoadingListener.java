package garteto.ads;

/**
 * Told while an ad loads.
 */
public interface LoadingListener {
}

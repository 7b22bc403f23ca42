package garteto.ads;

/**
 * Told when an ad has loaded.
 */
public interface AdLoadListener {
}

package garteto.ads;

/**
 * Told of an ad's asset events.
 */
public interface AssetListener {
}

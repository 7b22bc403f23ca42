package garteto.ads;

/**
 * Loads the assets of an ad.
 */
public interface AssetLoader {
}

package garteto.ads;

/**
 * An ad that has loaded.
 */
public interface LoadedAd {
}

package garteto.ads;

/**
 * Allocates the memory a media period loads into.
 */
public interface TrackInfo {
}

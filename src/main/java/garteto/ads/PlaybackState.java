package garteto.ads;

/**
 * Where a video player stands.
 */
public final class PlaybackState {
}

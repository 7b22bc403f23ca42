package garteto.ads;

/**
 * The clock a renderer keeps while it plays, when it keeps one.
 */
public interface PlaybackClock {
}

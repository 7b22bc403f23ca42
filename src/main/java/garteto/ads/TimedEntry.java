package garteto.ads;

/**
 * A stream of timed media samples of one track.
 */
public interface TimedEntry {
}

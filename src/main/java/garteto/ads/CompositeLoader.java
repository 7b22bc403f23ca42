package garteto.ads;

/**
 * Loads media ahead of playback, piece by piece.
 */
public interface CompositeLoader {
    /** Loads on from positionUs; false when nothing more was loaded. */
    boolean continueLoading(long positionUs);

    /** Where the next load starts, or Long.MIN_VALUE when loading is done. */
    long getNextLoadPositionUs();
}

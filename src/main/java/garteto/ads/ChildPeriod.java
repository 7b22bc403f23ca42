package garteto.ads;

import java.io.IOException;

/**
 * One period of media: it is prepared, tracks are selected, and it loads and seeks.
 */
public interface ChildPeriod extends CompositeLoader {
    void prepare(EventListener2 callback, long positionUs);

    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, TimedEntry[] streams, boolean[] streamResetFlags, long positionUs);

    TrackGroupArray getTrackGroups();

    void maybeThrowPrepareError() throws IOException;

    long readDiscontinuity();

    long getBufferedPositionUs();

    long seekToUs(long positionUs);

    void discardBuffer(long positionUs);

    boolean continueLoading(long positionUs);

    long getNextLoadPositionUs();
}

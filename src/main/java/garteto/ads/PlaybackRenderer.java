/*
 * Declares the lifecycle of a playback renderer. It covers enabling with formats, a chunk source
 * and positions, then starting, stopping, seeking, replacing the stream, resetting and setting an
 * index. Queries report state, readiness and end of stream. Calls that change playback state
 * declare Status2, and maybeThrowError declares IOException.
 */
package garteto.ads;

import java.io.IOException;

public interface PlaybackRenderer extends MessageTarget {
    void enable(IntKey2 intKey2, MediaFormat2[] mediaFormat2Arr, ChunkSource chunkSource, long j, boolean z, long j2) throws Status2;

    TrackCapabilities getCapabilities();

    PlaybackClock getClock();

    ChunkSource getStreamSource();

    int getState();

    int getTrackType();

    boolean hasReadStreamToEnd();

    boolean hasStarted();

    boolean isEnded();

    boolean isReady();

    void maybeThrowError() throws IOException;

    void replaceStream(MediaFormat2[] mediaFormat2Arr, ChunkSource chunkSource, long j) throws Status2;

    void reset();

    void resetPosition();

    void seekTo(long j, long j2) throws Status2;

    void setIndex(int index);

    void setPosition(long j) throws Status2;

    void start() throws Status2;

    void stop() throws Status2;
}

package garteto.ads;

import java.io.IOException;

/**
 * A media source: prepared for a player, it creates and releases the periods it plays.
 */
public interface StreamOutput {
    void writeSample(SampleData player, boolean isTopLevel, ChannelCallback callback);

    void flush();

    void endTracks() throws IOException;

    ChildPeriod track(int index, TrackInfo allocator);

    void seekMap(ChildPeriod period);
}

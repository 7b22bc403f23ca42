package garteto.ads;

import android.net.Uri;
import android.os.Handler;

/**
 * Stand-in: the media source of one URI (its sources, extractors, buffer size, event handler and
 * retry count). The SDK's extractor-based media period isn't in the tree, and the player here leaves
 * rendering out, so it reports no timeline and makes no periods.
 */
public final class MediaSourceWrapper implements StreamOutput {
    public final Uri uri;
    public final SourceFactory sourceFactory;
    public final ArrayProvider extractors;
    public final int bufferSize;
    public final Handler eventHandler;
    public final ExoPlayerAdapter eventListener;
    public final int maxRetries;
    public ChannelCallback callback;

    public MediaSourceWrapper(final Uri uri, final SourceFactory sourceFactory, final ArrayProvider extractors, final int bufferSize, final Handler eventHandler, final ExoPlayerAdapter eventListener, final int maxRetries) {
        this.uri = uri;
        this.sourceFactory = sourceFactory;
        this.extractors = extractors;
        this.bufferSize = bufferSize;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.maxRetries = maxRetries;
    }

    @Override
    public final void writeSample(final SampleData player, final boolean isTopLevel, final ChannelCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void flush() {
        this.callback = null;
    }

    @Override
    public final void endTracks() {
    }

    @Override
    public final ChildPeriod track(final int index, final TrackInfo allocator) {
        throw new UnsupportedOperationException("Media periods are not built here");
    }

    @Override
    public final void seekMap(final ChildPeriod period) {
    }
}

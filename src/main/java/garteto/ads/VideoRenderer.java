package garteto.ads;

/**
 * A renderer of one track type, its decoder found through the resource loader. It keeps the
 * renderer's state and stream; decoding is left out, so it never becomes ready.
 */
public class VideoRenderer implements PlaybackRenderer, TrackCapabilities {
    public final ResourceLoader resourceLoader;
    public final int trackType;
    public IntKey2 configuration;
    public int index;
    public int state;
    public ChunkSource stream;
    public MediaFormat2[] formats;
    public long streamOffsetUs;
    public boolean readEndOfStream;
    public boolean streamIsFinal;

    /** An audio renderer. */
    public VideoRenderer(ResourceLoader resourceLoader) {
        this(1, resourceLoader);
    }

    public VideoRenderer(int trackType, ResourceLoader resourceLoader) {
        this.trackType = trackType;
        this.resourceLoader = resourceLoader;
    }

    @Override
    public void handleMessage(int messageType, Object message) throws Status2 {
    }

    @Override
    public final void enable(IntKey2 configuration, MediaFormat2[] formats, ChunkSource stream, long positionUs, boolean joining, long offsetUs) throws Status2 {
        AdLog.checkState(this.state == 0);
        this.configuration = configuration;
        this.state = 1;
        replaceStream(formats, stream, offsetUs);
    }

    @Override
    public final TrackCapabilities getCapabilities() {
        return this;
    }

    @Override
    public final PlaybackClock getClock() {
        return null;
    }

    @Override
    public final ChunkSource getStreamSource() {
        return this.stream;
    }

    @Override
    public final int getState() {
        return this.state;
    }

    @Override
    public final int getTrackType() {
        return this.trackType;
    }

    @Override
    public final boolean hasReadStreamToEnd() {
        return this.readEndOfStream;
    }

    @Override
    public final boolean hasStarted() {
        return this.streamIsFinal;
    }

    @Override
    public final boolean isEnded() {
        return this.streamIsFinal && this.readEndOfStream;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final void replaceStream(MediaFormat2[] formats, ChunkSource stream, long offsetUs) throws Status2 {
        AdLog.checkState(!this.streamIsFinal);
        this.formats = formats;
        this.stream = stream;
        this.readEndOfStream = false;
        this.streamOffsetUs = offsetUs;
    }

    @Override
    public final void reset() {
        AdLog.checkState(this.state == 1);
        this.state = 0;
        this.stream = null;
        this.formats = null;
        this.streamIsFinal = false;
    }

    @Override
    public final void resetPosition() {
        this.streamIsFinal = true;
    }

    /** Renders up to positionUs; with no decoder there is nothing to render. */
    @Override
    public final void seekTo(long positionUs, long elapsedRealtimeUs) {
    }

    @Override
    public final void setIndex(int index) {
        this.index = index;
    }

    @Override
    public final void setPosition(long positionUs) {
        this.streamIsFinal = false;
        this.readEndOfStream = false;
    }

    @Override
    public final void start() throws Status2 {
        AdLog.checkState(this.state == 1);
        this.state = 2;
    }

    @Override
    public final void stop() throws Status2 {
        AdLog.checkState(this.state == 2);
        this.state = 1;
    }
}

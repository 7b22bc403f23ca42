package garteto.ads;

/**
 * Each call submits VideoDecodersFactory to the source executor.
 */
public final class SignalsSourceProvider implements SignalsTaskProvider<VideoDecodersJsonWriter> {
    public final AsyncExecutor source;

    public SignalsSourceProvider(AsyncExecutor source) {
        this.source = source;
    }

    @Override
    public final AsyncResult<VideoDecodersJsonWriter> collectSignals() {
        return this.source.submit(VideoDecodersFactory.INSTANCE);
    }
}

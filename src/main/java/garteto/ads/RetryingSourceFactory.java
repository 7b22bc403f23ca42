package garteto.ads;

/**
 * Stand-in: the SDK's retrying wrapper around an ExoPlayerAdapter's sources is not in the tree; it
 * hands out the wrapped factory's sources as they are (the retry count still goes to the media
 * source).
 */
public final class RetryingSourceFactory implements SourceFactory {
    public final ExoPlayerAdapter adapter;
    public final SourceFactory source;

    public RetryingSourceFactory(final ExoPlayerAdapter adapter, final SourceFactory source) {
        this.adapter = adapter;
        this.source = source;
    }

    @Override
    public final DataSource openStream() {
        return this.source.openStream();
    }
}

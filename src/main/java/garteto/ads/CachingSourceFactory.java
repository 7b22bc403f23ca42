package garteto.ads;

/**
 * Stand-in: the SDK's caching media source (used when the precache options ask for a cache) is not
 * in the tree; it makes the same HTTP sources as HttpSourceFactory, without a cache.
 */
public final class CachingSourceFactory implements SourceFactory {
    public final ExoPlayerAdapter adapter;
    public final String userAgent;

    public CachingSourceFactory(final ExoPlayerAdapter adapter, final String userAgent) {
        this.adapter = adapter;
        this.userAgent = userAgent;
    }

    @Override
    public final DataSource openStream() {
        return new HttpSourceFactory(this.adapter, this.userAgent).openStream();
    }
}

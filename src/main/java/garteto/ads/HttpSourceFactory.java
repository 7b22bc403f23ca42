package garteto.ads;

/**
 * Makes HTTP sources for an ExoPlayerAdapter: each reads with the given user agent and tells the
 * adapter its transfer events (the adapter counts the bytes read).
 */
public final class HttpSourceFactory implements SourceFactory {
    /** Connect and read timeout of each source, in milliseconds. */
    public static final int TIMEOUT_MS = 8000;
    public final ExoPlayerAdapter adapter;
    public final String userAgent;

    public HttpSourceFactory(final ExoPlayerAdapter adapter, final String userAgent) {
        this.adapter = adapter;
        this.userAgent = userAgent;
    }

    @Override
    public final DataSource openStream() {
        return new NamedSourceResult(this.userAgent, this.adapter, TIMEOUT_MS, TIMEOUT_MS);
    }
}

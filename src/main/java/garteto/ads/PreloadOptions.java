package garteto.ads;

/**
 * The options of a precache: the player's buffer size, whether and how the media is cached, and
 * how often a failed read is retried.
 */
public final class PreloadOptions {
    public final int bufferSize;
    public final int cacheMode;
    public final boolean enableRetry;
    public final int maxRetries;

    public PreloadOptions(int bufferSize, int cacheMode, boolean enableRetry, int maxRetries) {
        this.bufferSize = bufferSize;
        this.cacheMode = cacheMode;
        this.enableRetry = enableRetry;
        this.maxRetries = maxRetries;
    }
}

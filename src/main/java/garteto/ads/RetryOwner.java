package garteto.ads;

/**
 * Holds the ad id a failed retry falls back to.
 */
public final class RetryOwner {
    public final String source;

    public RetryOwner(String source) {
        this.source = source;
    }
}

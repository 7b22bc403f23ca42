package garteto.ads;

/**
 * A failed request for the ad's URL and cache key, with its error code.
 */
public final class ErrorResult extends Exception {
    public final int code;

    public ErrorResult(int code) {
        this.code = code;
    }
}

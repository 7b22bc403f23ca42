package garteto.ads;

/**
 * The outcome of a network request: its parsed value, or the failure; an intermediate result
 * leaves the request open for a final one.
 */
public final class ParsedResult<T> {
    public final T value;
    public final Exception failure;
    public boolean intermediate;

    public ParsedResult(T value, Exception failure) {
        this.value = value;
        this.failure = failure;
    }
}

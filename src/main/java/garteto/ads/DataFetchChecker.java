package garteto.ads;

/**
 * Tells whether data may be fetched.
 */
public interface DataFetchChecker {
}

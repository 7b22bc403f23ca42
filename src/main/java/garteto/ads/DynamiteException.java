package garteto.ads;

/**
 * A class of a dynamite module could not be loaded or created.
 */
public final class DynamiteException extends Exception {
    public DynamiteException(Exception cause) {
        super(cause);
    }
}

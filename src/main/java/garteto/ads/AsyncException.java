package garteto.ads;

/**
 * A step of an asynchronous load that could not start its work.
 */
public final class AsyncException extends Exception {
}

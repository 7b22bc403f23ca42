package garteto.ads;

/**
 * Thrown when a request needs credentials it does not have.
 */
public final class RequestAuthException extends AdException {
}

package garteto.ads;

/**
 * Told when a request's state changes.
 */
public interface RequestStateListener {
}

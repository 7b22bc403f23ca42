package garteto.ads;

/**
 * Marks the state of a request.
 */
public interface RequestStateToken {
}

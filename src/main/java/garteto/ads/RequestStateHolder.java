package garteto.ads;

/**
 * Holds the state of a request.
 */
public interface RequestStateHolder {
}

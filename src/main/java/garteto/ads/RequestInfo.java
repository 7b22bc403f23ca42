package garteto.ads;

/**
 * The session a request belongs to.
 */
public interface RequestInfo {
}

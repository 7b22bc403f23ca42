package garteto.ads;

/**
 * A cache of network responses.
 */
public interface Cache {
}

package garteto.ads;

/**
 * The network client of an ad component.
 */
public interface NetworkClient {
}

package garteto.ads;

/**
 * The state of the network.
 */
public interface NetworkInfo {
}

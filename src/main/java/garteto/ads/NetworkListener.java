package garteto.ads;

/**
 * Told about network changes.
 */
public interface NetworkListener {
}

package garteto.ads;

/**
 * Told of an ad's events.
 */
public interface Listener {
}

package garteto.ads;

/**
 * Handles an ad's events.
 */
public interface AdEventHandler {
}

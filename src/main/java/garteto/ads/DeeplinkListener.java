package garteto.ads;

/**
 * Told of an ad's deep link events.
 */
public interface DeeplinkListener {
}

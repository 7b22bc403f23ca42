package garteto.events;

/**
 * Marks a listener for ad events.
 */
public interface AdEventListener {
}

package garteto.ads;

/**
 * Holds an ad's event listeners.
 */
public interface EventListenerHolder {
}

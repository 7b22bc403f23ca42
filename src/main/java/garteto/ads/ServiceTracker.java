package garteto.ads;

/**
 * Tracks the services of an ad settings component.
 */
public interface ServiceTracker {
}

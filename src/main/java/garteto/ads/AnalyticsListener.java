package garteto.ads;

/**
 * Told of a page's analytics events.
 */
public interface AnalyticsListener {
}

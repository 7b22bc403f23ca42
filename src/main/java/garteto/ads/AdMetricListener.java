package garteto.ads;

/**
 * Told of an ad's metric events.
 */
public interface AdMetricListener {
}

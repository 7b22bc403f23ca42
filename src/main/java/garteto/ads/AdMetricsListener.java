package garteto.ads;

/**
 * Told of the metrics an ad load records.
 */
public interface AdMetricsListener {
}

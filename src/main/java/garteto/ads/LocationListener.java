package garteto.ads;

/**
 * Told about location updates.
 */
public interface LocationListener {
}

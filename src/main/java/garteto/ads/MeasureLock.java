package garteto.ads;

/**
 * Guards the measurement of an ad view.
 */
public final class MeasureLock {
}

package garteto.ads;

/**
 * What a signal collection gives.
 */
public interface SignalsResult {
}

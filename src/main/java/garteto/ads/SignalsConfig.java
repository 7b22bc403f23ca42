package garteto.ads;

/**
 * The configuration of signal collection.
 */
public interface SignalsConfig {
}

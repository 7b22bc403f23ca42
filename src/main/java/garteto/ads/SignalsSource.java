package garteto.ads;

/**
 * A source of signals.
 */
public interface SignalsSource {
}

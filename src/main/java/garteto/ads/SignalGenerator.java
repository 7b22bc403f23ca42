package garteto.ads;

/**
 * Generates request signals across a binder.
 */
public interface SignalGenerator {
}

package garteto.ads;

/**
 * The configuration of a signal.
 */
public interface SignalConfig {
}

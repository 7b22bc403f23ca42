package garteto.ads;

/**
 * The configuration a listener delegate forwards to.
 */
public interface ListenerConfig {
}

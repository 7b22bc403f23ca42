package garteto.ads;

/**
 * Loads the configuration of an ad factory.
 */
public interface ConfigLoader {
}

package garteto.ads;

/**
 * Configuration that may change between loads.
 */
public interface VolatileConfig {
}

package garteto.ads;

/**
 * The refresh settings of an ad.
 */
public interface RefreshConfig {
}

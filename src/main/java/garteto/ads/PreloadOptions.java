package garteto.ads;

/**
 * The options of a precache.
 */
public interface PreloadOptions {
}

package garteto.ads;

/**
 * Loads an ad page.
 */
public interface PageLoader {
}

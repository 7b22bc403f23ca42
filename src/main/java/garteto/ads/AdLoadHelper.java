package garteto.ads;

/**
 * Helps an adapter load its ad.
 */
public interface AdLoadHelper {
}

package garteto.ads;

/**
 * Holds the session of an ad overlay.
 */
public interface AdSessionHolder {
}

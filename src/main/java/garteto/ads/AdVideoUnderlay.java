package garteto.ads;

/**
 * The video player placed under an ad's web view.
 */
public interface AdVideoUnderlay {
}

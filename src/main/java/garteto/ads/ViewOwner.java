package garteto.ads;

/**
 * Owns the view an ad is shown in.
 */
public interface ViewOwner {
}

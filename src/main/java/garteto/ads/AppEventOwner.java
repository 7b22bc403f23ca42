package garteto.ads;

/**
 * The ad an app event came from.
 */
public interface AppEventOwner {
}

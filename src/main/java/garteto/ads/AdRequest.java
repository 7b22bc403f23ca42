package garteto.ads;

/**
 * An ad request as a loader task takes it.
 */
public interface AdRequest {
}

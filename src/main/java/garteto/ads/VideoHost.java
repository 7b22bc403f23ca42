package garteto.ads;

/**
 * The ad's web view an underlay video plays for.
 */
public interface VideoHost {
}

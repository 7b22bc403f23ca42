package garteto.ads;

/**
 * Details that come with an error.
 */
public interface ErrorDetails {
}

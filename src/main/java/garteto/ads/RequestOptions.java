package garteto.ads;

/**
 * The options an ad is loaded with.
 */
public interface RequestOptions {
}

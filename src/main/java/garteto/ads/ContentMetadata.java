package garteto.ads;

/**
 * The listeners of an ad's content.
 */
public interface ContentMetadata {
}

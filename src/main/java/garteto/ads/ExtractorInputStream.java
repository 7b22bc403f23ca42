package garteto.ads;

/**
 * The input an extractor sniffs and reads a media container from.
 */
public interface ExtractorInputStream {
}

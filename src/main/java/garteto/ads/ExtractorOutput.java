package garteto.ads;

/**
 * Receives the tracks an extractor finds in a container.
 */
public interface ExtractorOutput {
}

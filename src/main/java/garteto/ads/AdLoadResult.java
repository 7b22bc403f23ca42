package garteto.ads;

/**
 * What an ad load produced.
 */
public interface AdLoadResult {
}

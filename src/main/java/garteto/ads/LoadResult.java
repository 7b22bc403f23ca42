package garteto.ads;

/**
 * What a load gives.
 */
public interface LoadResult {
}

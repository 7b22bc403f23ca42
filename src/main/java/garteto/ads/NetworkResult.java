package garteto.ads;

/**
 * What a network request gives.
 */
public interface NetworkResult {
}

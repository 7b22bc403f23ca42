package garteto.ads;

/**
 * Told about ad loads.
 */
public interface LoadListener {
}

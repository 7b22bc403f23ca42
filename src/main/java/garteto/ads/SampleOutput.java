package garteto.ads;

/**
 * Receives the samples of one track.
 */
public interface SampleOutput {
}

package garteto.ads;

/**
 * Generates the signals of an ad request.
 */
public interface AdSignalsGenerator {
}

package garteto.ads;

/**
 * Receives the format a sample queue reads instead of a sample.
 */
public final class FormatHolder {
    public MediaFormat2 format;
}

package garteto.ads;

/**
 * The extractor input over a data source; peekPosition is how far a sniff has peeked ahead.
 */
public final class DefaultExtractorInput implements ExtractorInputStream {
    public int peekPosition;
}

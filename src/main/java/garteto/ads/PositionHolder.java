package garteto.ads;

/**
 * Where an extractor asks to continue reading from, in bytes.
 */
public final class PositionHolder {
    public long position;
}

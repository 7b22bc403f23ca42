package garteto.ads;

/**
 * A source of a time value that positions are measured against.
 */
public interface TimeSource {
    long getValue();

    boolean isEmpty();

    long adjust(long position);
}

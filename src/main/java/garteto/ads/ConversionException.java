package garteto.ads;

/**
 * A response that could not be converted.
 */
public final class ConversionException extends Exception {
}

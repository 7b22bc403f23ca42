package garteto.ads;

/**
 * Bytes that are not valid UTF-8 where a string was expected.
 */
public final class InvalidUtf8Exception extends InvalidProtoException {
    public InvalidUtf8Exception() {
        super("Protocol message had invalid UTF-8.");
    }
}

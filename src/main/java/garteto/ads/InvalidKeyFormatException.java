package garteto.ads;

/** Bytes that are not a valid key format message. */
public class InvalidKeyFormatException extends InvalidProtoException {
    public InvalidKeyFormatException(String description) {
        super(description);
    }
}

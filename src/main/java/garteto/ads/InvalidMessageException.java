package garteto.ads;

/**
 * {@link InvalidProtoException} under another name; see {@link InvalidProtocolBufferException}.
 */
public class InvalidMessageException extends InvalidProtocolException {
    public InvalidMessageException(String description) {
        super(description);
    }
}

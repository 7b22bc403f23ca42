package garteto.ads;

/**
 * {@link InvalidProtoException} under another name; see {@link InvalidProtocolBufferException}.
 */
public class InvalidProtocolException extends ProtoParseException {
    public InvalidProtocolException(String description) {
        super(description);
    }
}

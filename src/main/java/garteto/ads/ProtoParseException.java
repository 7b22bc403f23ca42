package garteto.ads;

/**
 * {@link InvalidProtoException} under another name; see {@link InvalidProtocolBufferException}.
 */
public class ProtoParseException extends InvalidProtoException {
    public ProtoParseException(String description) {
        super(description);
    }
}

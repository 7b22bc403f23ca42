package garteto.ads;

/**
 * What the runtime throws for bytes that are not a valid message: cut short, a malformed varint,
 * a bad tag. It is each of the names the SDK's parse methods declare.
 */
public final class InvalidProtocolBufferException extends InvalidMessageException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }
}

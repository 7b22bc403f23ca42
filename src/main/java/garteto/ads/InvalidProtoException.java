package garteto.ads;

import java.io.IOException;

/**
 * Bytes that are not a valid message. The runtime throws {@link InvalidProtocolBufferException},
 * which is this exception under each name the SDK's files declare.
 */
public class InvalidProtoException extends IOException {
    public InvalidProtoException(String description) {
        super(description);
    }
}

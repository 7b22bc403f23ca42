package garteto.ads;

import java.io.IOException;

/**
 * Base of the SDK's messages: what the wire bytes of a message are made from.
 */
public abstract class MessageOrBuilder<M extends MessageOrBuilder<M, B>, B extends MessageLiteBuilder<M, B>> implements SerializableMessage {
    @Override
    public final byte[] toByteArray() {
        byte[] result = new byte[getSerializedSize()];
        try {
            CodedOutput output = new CodedOutput(result);
            writeTo(output);
            output.checkNoSpaceLeft();
        } catch (IOException e) {
            throw new IllegalStateException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
        return result;
    }

    /** The wire bytes as a byte string. */
    @Override
    public final ByteStringBase getFirstBuffer() {
        return new LiteralByteString(toByteArray());
    }
}

/*
 * Parses a message from a ByteSequence by wrapping its backing array in a CodedInputStream limited
 * to the sequence's size. It then delegates to the stream-based parsePartialFrom overload and
 * checks the last tag read. A message that comes back but reports itself not initialized is turned
 * into an InvalidProtocolBufferException. The static block touches the empty extension registry
 * when the class loads.
 */
package garteto.protobuf;

public abstract class AbstractParser<MessageType extends MessageLite> implements Parser<MessageType> {

    static {
        ExtensionRegistryLite.getEmptyRegistry();
    }

    public AbstractParser() {
    }

    @Override
    public MessageType parsePartialFrom(ByteSequence input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        MessageLiteOrBuilder m;
        try {
            // The input must be an ArrayBytes; any other ByteSequence fails here with an uncaught
            // ClassCastException.
            ByteSequence.ArrayBytes arrayBytes = (ByteSequence.ArrayBytes) input;
            byte[] bytes = arrayBytes.bytes;
            int offset = arrayBytes.offset();
            int size = arrayBytes.size();
            CodedInputStream wrap = new CodedInputStream(bytes, offset, size, true);
            try {
                // A failure to set the limit is rethrown unchecked, as IllegalArgumentException,
                // rather than as a parse error.
                wrap.setLimit(size);
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalArgumentException(e);
            }
            m = (MessageLite) parsePartialFrom(wrap, extensionRegistry);
            try {
                // Parsing must end on tag 0; otherwise InvalidProtocolBufferException propagates.
                wrap.checkLastTagWas(0);
            } catch (InvalidProtocolBufferException e) {
                throw e;
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        }
        // A parsed message that is not fully initialized is reported as a parse failure
        if (m != null && !m.isInitialized()) {
            RuntimeException error;
            if (m instanceof BaseMessage) {
                BaseMessage message = (BaseMessage) m;
                error = new UninitializedException();
            } else {
                error = new UninitializedException();
            }
            // Only the message text is carried into the InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(error.getMessage());
        }
        // A null result from the stream parser is returned as null.
        return (MessageType) m;
    }
}

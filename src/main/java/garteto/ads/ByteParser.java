package garteto.ads;

/**
 * A {@link CodedInput} over part of an array.
 */
public final class ByteParser extends CodedInput {
    public ByteParser(byte[] buffer, int offset, int length, boolean immutable) {
        super(buffer, offset, length, immutable);
    }

    /** A reader limited to the length bytes from offset. */
    public static ByteParser newInstance(byte[] buffer, int offset, int length, boolean immutable) {
        ByteParser parser = new ByteParser(buffer, offset, length, immutable);
        try {
            parser.setLimit(length);
        } catch (garteto.protobuf.InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
        return parser;
    }
}

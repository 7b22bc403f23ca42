package garteto.measurement2;

import java.util.Arrays;

/**
 * An immutable run of bytes.
 */
public final class ByteBlock {
    public static final ByteBlock EMPTY = new ByteBlock(new byte[0]);
    public final byte[] bytes;

    public ByteBlock(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteBlock copyFrom(byte[] bytes, int offset, int length) {
        return new ByteBlock(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    public final int size() {
        return this.bytes.length;
    }

    public final byte[] toByteArray() {
        return this.bytes.clone();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ByteBlock && Arrays.equals(this.bytes, ((ByteBlock) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}

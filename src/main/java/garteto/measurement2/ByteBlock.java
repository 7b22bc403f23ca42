package garteto.measurement2;

import java.util.Arrays;

/**
 * An immutable run of bytes.
 */
public final class ByteBlock {
    public final byte[] bytes;

    public ByteBlock(byte[] bytes) {
        this.bytes = bytes;
    }

    public final int size() {
        return this.bytes.length;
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

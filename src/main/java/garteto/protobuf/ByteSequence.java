package garteto.protobuf;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;

/**
 * An immutable sequence of bytes: the value of a bytes field.
 */
public abstract class ByteSequence implements Iterable<Byte> {
    public static final ByteSequence EMPTY = new ArrayBytes(new byte[0]);

    public abstract byte byteAt(int index);

    public abstract int size();

    public abstract byte[] toByteArray();

    public static ByteSequence copyFrom(byte[] bytes, int offset, int size) {
        return new ArrayBytes(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public static ByteSequence copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    public final String toStringUtf8() {
        return new String(toByteArray(), StandardCharsets.UTF_8);
    }

    @Override
    public ByteIterator iterator() {
        return new ElementIterator(this);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ByteSequence && Arrays.equals(toByteArray(), ((ByteSequence) other).toByteArray());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(toByteArray());
    }

    /**
     * Walks the bytes one by one.
     */
    public interface ByteIterator extends Iterator<Byte> {
    }

    /**
     * The bytes held in one array, which is never changed.
     */
    public static final class ArrayBytes extends ByteSequence {
        public final byte[] bytes;

        public ArrayBytes(byte[] bytes) {
            this.bytes = bytes;
        }

        public int offset() {
            return 0;
        }

        @Override
        public byte byteAt(int index) {
            return this.bytes[index];
        }

        @Override
        public int size() {
            return this.bytes.length;
        }

        @Override
        public byte[] toByteArray() {
            return this.bytes.clone();
        }
    }
}

package garteto.ads;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;

/**
 * An immutable sequence of bytes: a leaf over an array or a rope of two byte strings.
 */
public abstract class ByteStringBase implements Iterable<Byte> {
    public static final ByteStringBase EMPTY = new LiteralByteString(ProtoUtil.EMPTY_BYTES);

    /** Cached hash code; 0 until computed. */
    public int hash = 0;

    public abstract byte byteAt(int index);

    /** byteAt without the bounds check. */
    public abstract byte internalByteAt(int index);

    public abstract int size();

    public abstract ByteStringBase substring(int beginIndex, int endIndex);

    public abstract void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy);

    public abstract void writeTo(ByteOutput output) throws IOException;

    public abstract String toStringInternal(Charset charset);

    public abstract boolean isValidUtf8();

    /** Carries a UTF-8 check on from state over the range; 0 when complete and valid. */
    public abstract int partialIsValidUtf8(int state, int offset, int length);

    public abstract int partialHash(int h, int offset, int length);

    public abstract CodedInput newCodedInput();

    public abstract int treeDepth();

    public abstract boolean isBalanced();

    @Override
    public abstract boolean equals(Object other);

    public static ByteStringBase copyFrom(byte[] bytes, int offset, int size) {
        checkRange(offset, offset + size, bytes.length);
        byte[] copy = new byte[size];
        System.arraycopy(bytes, offset, copy, 0, size);
        return new LiteralByteString(copy);
    }

    public static ByteStringBase copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    public ByteIterator byteIterator() {
        return new WrappedByteIterator(this);
    }

    @Override
    public Iterator iterator() {
        return byteIterator();
    }

    public final void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        checkRange(sourceOffset, sourceOffset + numberToCopy, size());
        checkRange(targetOffset, targetOffset + numberToCopy, target.length);
        if (numberToCopy > 0) {
            copyToInternal(target, sourceOffset, targetOffset, numberToCopy);
        }
    }

    public final byte[] toByteArray() {
        int size = size();
        if (size == 0) {
            return ProtoUtil.EMPTY_BYTES;
        }
        byte[] result = new byte[size];
        copyToInternal(result, 0, 0, size);
        return result;
    }

    public final String decodeWith(Charset charset) {
        return size() == 0 ? "" : toStringInternal(charset);
    }

    @Override
    public final int hashCode() {
        int h = this.hash;
        if (h == 0) {
            int size = size();
            h = partialHash(size, 0, size);
            if (h == 0) {
                h = 1;
            }
            this.hash = h;
        }
        return h;
    }

    public static void checkIndex(int index, int size) {
        if ((index | (size - (index + 1))) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + size);
        }
    }

    /** The length of the range, after checking it lies within size. */
    public static int checkRange(int startIndex, int endIndex, int size) {
        int length = endIndex - startIndex;
        if ((startIndex | endIndex | length | (size - endIndex)) < 0) {
            if (startIndex < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + startIndex + " < 0");
            }
            if (endIndex < startIndex) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + startIndex + ", " + endIndex);
            }
            throw new IndexOutOfBoundsException("End index: " + endIndex + " >= " + size);
        }
        return length;
    }
}

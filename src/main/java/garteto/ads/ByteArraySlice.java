/*
 * Presents a window of a shared byte array as a byte string. The constructor checks the window
 * once, and each read then adds bytesOffset to the caller's index.
 */
package garteto.ads;

public final class ByteArraySlice extends LiteralByteString {
    public final int bytesOffset;
    public final int length;

    @Override
    public final int getOffset() {
        return this.bytesOffset;
    }

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // The end of the window, offset + length, is checked against bytes.length before any field
        // is set.
        ByteStringBase.checkRange(offset, offset + length, bytes.length);
        this.bytesOffset = offset;
        this.length = length;
    }

    @Override
    public final void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        System.arraycopy(this.bytes, getOffset() + sourceOffset, target, targetOffset, numberToCopy);
    }

    @Override
    public final byte byteAt(int index) {
        // The index is checked against the slice length, not the array size. internalByteAt below
        // does the same lookup without this check.
        ByteStringBase.checkIndex(index, this.length);
        return this.bytes[this.bytesOffset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final byte internalByteAt(int index) {
        return this.bytes[this.bytesOffset + index];
    }
}

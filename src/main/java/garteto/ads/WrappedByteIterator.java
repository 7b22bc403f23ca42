/*
 * Walks a ByteStringBase from index 0 up to the size it had at construction, returning one byte
 * per nextByte call. Once past the end, nextByte throws NoSuchElementException.
 */
package garteto.ads;

import java.util.NoSuchElementException;

public final class WrappedByteIterator extends AbstractByteIterator {
    public final ByteStringBase byteString;
    public int position = 0;
    public final int limit;

    public WrappedByteIterator(ByteStringBase byteString) {
        this.byteString = byteString;
        // The size is read once, so the iterator's bound does not follow any later change in size.
        this.limit = byteString.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        if (i >= this.limit) {
            throw new NoSuchElementException();
        }
        // The position is advanced before byteAt is read.
        this.position = i + 1;
        return this.byteString.byteAt(i);
    }
}

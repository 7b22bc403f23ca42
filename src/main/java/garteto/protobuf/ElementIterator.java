/*
 * Walks a ByteSequence from index 0 and boxes each byte, with the size read once at construction.
 * Removal is unsupported.
 */
package garteto.protobuf;

import java.util.NoSuchElementException;

public class ElementIterator implements ByteSequence.ByteIterator {

    public final ByteSequence list;

    public int index;

    public final int size;

    public ElementIterator(ByteSequence list2) {
        this.list = list2;
        this.index = 0;
        this.size = this.list.size();
    }

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public Byte next() {
        try {
            ByteSequence byteSequence = this.list;
            int i = this.index;
            // The index advances before the read, so a failed read past the end still moves it
            // forward.
            this.index = i + 1;
            return Byte.valueOf(byteSequence.byteAt(i));
        } catch (IndexOutOfBoundsException e) {
            // An out-of-range read surfaces as the NoSuchElementException that the iterator
            // contract expects.
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}

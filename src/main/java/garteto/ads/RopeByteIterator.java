package garteto.ads;

import java.util.NoSuchElementException;

/**
 * Walks the bytes of a rope in order.
 */
public final class RopeByteIterator extends AbstractByteIterator {
    public final RopeByteString rope;
    public int position;

    public RopeByteIterator(RopeByteString rope) {
        this.rope = rope;
    }

    @Override
    public boolean hasNext() {
        return this.position < this.rope.size();
    }

    @Override
    public byte nextByte() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.rope.internalByteAt(this.position++);
    }
}

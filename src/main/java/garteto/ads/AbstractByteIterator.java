/*
 * Boxes each nextByte result for next and makes removal always throw.
 */
package garteto.ads;

public abstract class AbstractByteIterator implements ByteIterator {
    @Override
    public Byte next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

package garteto.ads;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the leaves of a rope from left to right.
 */
public final class PieceIterator implements Iterator<ByteString> {
    public final ArrayDeque<RopeByteString> breadCrumbs = new ArrayDeque<>();
    public ByteString next;

    public PieceIterator(ByteStringBase root, RopeSettings unused) {
        this.next = getLeafByLeft(root);
    }

    private ByteString getLeafByLeft(ByteStringBase root) {
        ByteStringBase pos = root;
        while (pos instanceof RopeByteString) {
            RopeByteString rope = (RopeByteString) pos;
            this.breadCrumbs.push(rope);
            pos = rope.left;
        }
        return (ByteString) pos;
    }

    private ByteString getNextNonEmptyLeaf() {
        while (!this.breadCrumbs.isEmpty()) {
            ByteString result = getLeafByLeft(this.breadCrumbs.pop().right);
            if (result.size() != 0) {
                return result;
            }
        }
        return null;
    }

    @Override
    public boolean hasNext() {
        return this.next != null;
    }

    @Override
    public ByteString next() {
        if (this.next == null) {
            throw new NoSuchElementException();
        }
        ByteString result = this.next;
        this.next = getNextNonEmptyLeaf();
        return result;
    }
}

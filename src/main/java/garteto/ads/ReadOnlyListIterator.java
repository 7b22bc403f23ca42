/*
 * Walks the list held by a SourceList, forwarding every movement and index query to a ListIterator
 * taken from that list. It rejects add, remove and set with UnsupportedOperationException, so the
 * list cannot be changed through it.
 */
package garteto.ads;

import java.util.ListIterator;

public final class ReadOnlyListIterator implements ListIterator<String> {
    /**
     * Public and not final. Each forwarding method reads it at call time, so assigning another
     * iterator redirects all later calls.
     */
    public ListIterator<String> delegate;
    public final int startIndex;
    public final SourceList list;

    @Override
    public final void add(String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final String next() {
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final String previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(String str) {
        throw new UnsupportedOperationException();
    }

    /**
     * Starting at index i, the first next() returns element i and the first previous() returns
     * element i-1; for i = 0, hasPrevious() is false.
     */
    public ReadOnlyListIterator(SourceList sourceList, int i) {
        this.list = sourceList;
        this.startIndex = i;
        // i must lie in 0..size of list.list, or listIterator throws IndexOutOfBoundsException.
        // For size 3, 0 through 3 are accepted.
        this.delegate = this.list.list.listIterator(i);
    }
}

package garteto.ads;

import java.util.ListIterator;

/**
 * Walks a SourceList's strings both ways; the list can't be changed through it.
 */
public final class SourceListIterator implements ListIterator<String> {
    public final ListIterator<String> iterator;

    @SuppressWarnings("unchecked")
    public SourceListIterator(SourceList source, int index) {
        this.iterator = (ListIterator<String>) source.list.listIterator(index);
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final String next() {
        return this.iterator.next();
    }

    @Override
    public final boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    @Override
    public final String previous() {
        return this.iterator.previous();
    }

    @Override
    public final int nextIndex() {
        return this.iterator.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return this.iterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(String value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(String value) {
        throw new UnsupportedOperationException();
    }
}

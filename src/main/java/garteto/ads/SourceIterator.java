package garteto.ads;

import java.util.Iterator;

/**
 * Iterates a SourceList's strings; remove is not supported.
 */
public final class SourceIterator implements Iterator<String> {
    public final Iterator<String> iterator;

    @SuppressWarnings("unchecked")
    public SourceIterator(SourceList source) {
        this.iterator = (Iterator<String>) source.list.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final String next() {
        return this.iterator.next();
    }
}

/*
 * Iterator over a LazyList that pulls items from the list's source iterator only when needed and
 * stores them in the list's shared cache, so later iterators replay cached items; cache here is
 * this iterator's position.
 */
package garteto.ads;

import java.util.Iterator;

public final class LazyIterator implements Iterator {
    public int cache;
    public final LazyList source;

    public LazyIterator(LazyList source) {
        this.source = source;
        this.cache = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.cache < this.source.cache.size() || this.source.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // Loops until the position is covered; if the source is exhausted, its next throws.
        while (this.cache >= this.source.cache.size()) {
            LazyList lazyList = this.source;
            lazyList.cache.add(lazyList.iterator.next());
        }
        LazyList lazyList2 = this.source;
        int i = this.cache;
        this.cache = i + 1;
        return lazyList2.cache.get(i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

package garteto.ads;

import java.util.Iterator;
import java.util.List;

/**
 * Items pulled from an iterator only when first asked for, kept in cache for the next readers.
 */
public final class LazyList<E> {
    public final List<E> cache;
    public final Iterator<E> iterator;

    public LazyList(List<E> cache, Iterator<E> iterator) {
        this.cache = cache;
        this.iterator = iterator;
    }
}

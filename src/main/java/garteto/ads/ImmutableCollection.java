package garteto.ads;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * A collection that cannot be changed; its iterator does not support remove.
 */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> {

    public abstract ReadOnlyIterator<E> readOnlyIterator();

    /** Whether this collection is a view backed by a larger structure. */
    public abstract boolean isPartialView();

    @Override
    public Iterator<E> iterator() {
        return readOnlyIterator();
    }

    /** Copies the elements into the array from the offset on and returns the offset after the last. */
    public int copyIntoArray(Object[] array, int offset) {
        for (E element : this) {
            array[offset++] = element;
        }
        return offset;
    }

    /** The elements as an immutable list, in iteration order. */
    public IndexedList<E> asList() {
        return IndexedList.copyOf(this);
    }
}

package garteto.ads;

import java.util.ListIterator;

/**
 * A list iterator that does not support {@link #add} or {@link #set}.
 */
public abstract class UnmodifiableListIterator<E> extends ReadOnlyIterator<E> implements ListIterator<E> {
    /**
     * Guaranteed to throw an exception and leave the list unmodified.
     *
     * @throws UnsupportedOperationException always
     */
    @Override
    @Deprecated
    public final void add(E e) {
        // Final, so no subclass can allow adding. Every implementation rejects add the same way
        // and the list stays unchanged.
        throw new UnsupportedOperationException();
    }

    /**
     * Guaranteed to throw an exception and leave the list unmodified.
     *
     * @throws UnsupportedOperationException always
     */
    @Override
    @Deprecated
    public final void set(E e) {
        // Final for the same reason as add.
        throw new UnsupportedOperationException();
    }
}

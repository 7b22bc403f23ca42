/*
 * Iterator over exactly one value: the first next returns it, even when it is null, and any later
 * next throws NoSuchElementException.
 */
package garteto.ads;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends ReadOnlyIterator {
    /**
     * Starts false, is set once the value is returned, and is never reset.
     */
    public boolean consumed;
    public final Object value;

    public SingleValueIterator(Object t) {
        this.value = t;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        throw new NoSuchElementException();
    }
}

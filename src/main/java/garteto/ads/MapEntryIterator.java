/*
 * Iterates a SmallSortedMap's entries, first the array-backed entryList by index, then the
 * overflow map's entry set. index is the last array position returned and starts at -1. Past the
 * list size, calls go to a lazily created overflow iterator, and canRemove allows one remove per
 * next.
 */
package garteto.ads;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    public boolean canRemove;
    public Iterator mapIterator;
    public final SmallSortedMap outer;
    public int index;

    public MapEntryIterator(SmallSortedMap outer, Marker node) {
        this.outer = outer;
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.index + 1 < this.outer.entryList.size() || (!this.outer.overflow.isEmpty() && getMapIterator().hasNext());
    }

    public final Iterator getMapIterator() {
        // Built on first need; hasNext tests isEmpty first so an empty overflow never creates one.
        if (this.mapIterator == null) {
            this.mapIterator = this.outer.overflow.entrySet().iterator();
        }
        return this.mapIterator;
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        if (i < this.outer.entryList.size()) {
            return (Map.Entry) this.outer.entryList.get(this.index);
        }
        return (Map.Entry) getMapIterator().next();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.canRemove = false;
        // Mutability is checked before either branch, so it governs array and overflow removals
        // alike.
        SmallSortedMap.ensureMutable(this.outer);
        if (this.index < this.outer.entryList.size()) {
            SmallSortedMap smallSortedMap = this.outer;
            int i = this.index;
            // Stepping index back makes the next call of next return to the removed position, e.g.
            // removing at 2 leaves index 1 and next reads 2 again.
            this.index = i - 1;
            smallSortedMap.removeArrayEntry(i);
            return;
        }
        getMapIterator().remove();
    }
}

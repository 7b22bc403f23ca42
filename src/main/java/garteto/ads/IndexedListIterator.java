/*
 * Walks an IndexedList by position in both directions, where position is the index that next()
 * returns.
 */
package garteto.ads;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends UnmodifiableListIterator {
    public final IndexedList backingList;
    public int position;
    /**
     * Captured at construction, so hasNext does not see later changes to the list's size.
     */
    public final int size;

    public IndexedListIterator(IndexedList list, int index) {
        super();
        int listSize = list.size();
        // The start index goes to AdLog.checkPositionIndex with the list size before it is stored.
        AdLog.checkPositionIndex(index, listSize);
        this.size = listSize;
        this.position = index;
        this.backingList = list;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if(!this.hasNext()) {
            throw new NoSuchElementException();
        }
        int current = this.position;
        this.position = current + 1;
        return this.backingList.get(current);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if(!this.hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Example: on a 3-element list at position 0, next returns element 0 and moves to 1;
        // previous then moves back to 0 and returns element 0 again.
        int current = this.position - 1;
        this.position = current;
        return this.backingList.get(current);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}

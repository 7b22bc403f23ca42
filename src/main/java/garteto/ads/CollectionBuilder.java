package garteto.ads;

import java.util.Arrays;

/**
 * Collects elements into a growing array for an immutable collection.
 */
public abstract class CollectionBuilder<E> {
    public Object[] contents;
    public int size;

    public CollectionBuilder(int initialCapacity) {
        this.contents = new Object[initialCapacity];
    }

    /** Adds one element; null is refused. */
    public abstract CollectionBuilder<E> addItem(E element);

    public final void addElement(Object element) {
        AdLog.checkNotNull(element, "element");
        if (this.size == this.contents.length) {
            this.contents = Arrays.copyOf(this.contents, this.size * 2 + 1);
        }
        this.contents[this.size++] = element;
    }
}

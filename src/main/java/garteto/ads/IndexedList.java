package garteto.ads;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An immutable list with fast access by index.
 */
public abstract class IndexedList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {

    /** A list of the one element. */
    public static <E> IndexedList<E> of(E element) {
        return new ArrayBacked<>(new Object[]{AdLog.checkNotNull(element, "element")});
    }

    /** A list of the elements in iteration order; none may be null. */
    public static <E> IndexedList<E> copyOf(Collection<? extends E> elements) {
        Object[] array = elements.toArray();
        for (Object element : array) {
            AdLog.checkNotNull(element, "element");
        }
        return new ArrayBacked<>(array);
    }

    @Override
    public ReadOnlyIterator<E> readOnlyIterator() {
        return listIterator();
    }

    @Override
    public UnmodifiableListIterator<E> listIterator() {
        return listIterator(0);
    }

    @SuppressWarnings("unchecked")
    @Override
    public UnmodifiableListIterator<E> listIterator(int index) {
        return new IndexedListIterator(this, index);
    }

    @Override
    public IndexedList<E> asList() {
        return this;
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public int indexOf(Object object) {
        for (int i = 0; i < size(); i++) {
            if (get(i).equals(object)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object object) {
        for (int i = size() - 1; i >= 0; i--) {
            if (get(i).equals(object)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public IndexedList<E> subList(int fromIndex, int toIndex) {
        AdLog.checkPositionIndex(toIndex, size());
        AdLog.checkPositionIndex(fromIndex, toIndex);
        Object[] array = new Object[toIndex - fromIndex];
        for (int i = fromIndex; i < toIndex; i++) {
            array[i - fromIndex] = get(i);
        }
        return new ArrayBacked<>(array);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List) || ((List<?>) object).size() != size()) {
            return false;
        }
        int i = 0;
        for (Object other : (List<?>) object) {
            if (!get(i++).equals(other)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0; i < size(); i++) {
            hash = 31 * hash + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final boolean addAll(int index, Collection<? extends E> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    /** The list over an array of its own. */
    public static final class ArrayBacked<E> extends IndexedList<E> {
        public final Object[] array;

        public ArrayBacked(Object[] array) {
            this.array = array;
        }

        @SuppressWarnings("unchecked")
        @Override
        public E get(int index) {
            return (E) this.array[AdLog.checkIndex(index, this.array.length)];
        }

        @Override
        public int size() {
            return this.array.length;
        }

        @Override
        public boolean isPartialView() {
            return false;
        }
    }
}

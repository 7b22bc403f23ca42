package garteto.ads;

import java.util.Set;

/**
 * An immutable set.
 */
public abstract class CollectionView<E> extends ImmutableCollection<E> implements Set<E> {

    /** A set of the one element. */
    public static <E> CollectionView<E> create(E element) {
        return new SingletonImmutableSet<>(element);
    }

    /** Whether hashCode is already cached, so that it is cheap. */
    public boolean isHashCodeCached() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set<?> other = (Set<?>) object;
        return size() == other.size() && containsAll(other);
    }

    @Override
    public int hashCode() {
        return AdLog.hashCodeImpl(this);
    }
}

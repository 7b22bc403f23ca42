package garteto.measurement2;

import java.util.List;
import java.util.RandomAccess;

/**
 * A repeated message field: a list that can be frozen, and copied to grow.
 */
public interface ListView<E> extends List<E>, RandomAccess {
    boolean isModifiable();

    void makeImmutable();

    ListView<E> mutableCopyWithCapacity(int capacity);
}

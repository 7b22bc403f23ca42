/*
 * List with random access that can be frozen and can be sliced from an index.
 */
package garteto.ads;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList<E> extends List<E>, RandomAccess {
    void freeze();

    boolean isModifiable();

    RandomAccessList<E> tailFrom(int i);
}

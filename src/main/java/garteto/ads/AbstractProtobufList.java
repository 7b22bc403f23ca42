package garteto.ads;

import java.util.AbstractList;
import java.util.Collection;

/**
 * Base of the repeated-field lists: every change is refused once isMutable is cleared.
 * isModifiable answers whether the list may still change, freeze clears it.
 */
public abstract class AbstractProtobufList<E> extends AbstractList<E> implements RandomAccessList<E> {
    public boolean isMutable = true;

    public final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean isModifiable() {
        return this.isMutable;
    }

    @Override
    public final void freeze() {
        this.isMutable = false;
    }

    @Override
    public boolean add(E element) {
        ensureMutable();
        return super.add(element);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> collection) {
        ensureMutable();
        return super.addAll(index, collection);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public boolean remove(Object object) {
        ensureMutable();
        return super.remove(object);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        ensureMutable();
        return super.retainAll(collection);
    }
}

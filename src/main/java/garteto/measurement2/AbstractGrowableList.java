package garteto.measurement2;

import java.util.AbstractList;

/**
 * Base of the repeated fields: modifiable until made immutable, after which every change throws.
 */
public abstract class AbstractGrowableList<E> extends AbstractList<E> implements ListView<E> {
    public boolean modifiable = true;

    @Override
    public final boolean isModifiable() {
        return this.modifiable;
    }

    @Override
    public final void makeImmutable() {
        this.modifiable = false;
    }

    public final void ensureMutable() {
        if (!this.modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(E e) {
        ensureMutable();
        return super.add(e);
    }

    @Override
    public void add(int index, E element) {
        ensureMutable();
        super.add(index, element);
    }

    @Override
    public E remove(int index) {
        ensureMutable();
        return super.remove(index);
    }

    @Override
    public E set(int index, E element) {
        ensureMutable();
        return super.set(index, element);
    }
}

package garteto.protobuf;

import java.util.ArrayList;
import java.util.List;

/**
 * A repeated-field list held in an ArrayList.
 */
public final class ProtobufArrayList<E> extends AbstractProtobufList<E> {
    public static final ProtobufArrayList<Object> EMPTY_LIST = new ProtobufArrayList<>(new ArrayList<>(0));

    static {
        EMPTY_LIST.makeImmutable();
    }

    public final List<E> list;

    public ProtobufArrayList(List<E> list) {
        this.list = list;
    }

    @Override
    public ProtobufArrayList<E> mutableCopyWithCapacity(int capacity) {
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        List<E> newList = new ArrayList<>(capacity);
        newList.addAll(this.list);
        return new ProtobufArrayList<>(newList);
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        this.list.add(index, element);
        this.modCount++;
    }

    @Override
    public E get(int index) {
        return this.list.get(index);
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        E toReturn = this.list.remove(index);
        this.modCount++;
        return toReturn;
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        E toReturn = this.list.set(index, element);
        this.modCount++;
        return toReturn;
    }

    @Override
    public int size() {
        return this.list.size();
    }
}

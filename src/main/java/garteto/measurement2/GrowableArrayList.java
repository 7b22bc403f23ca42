/*
 * Array-backed list that grows its backing array by about half when it is full, and shifts
 * elements in place for inserts and removals. Every mutator calls ensureMutable first and bumps
 * modCount, and indexed reads go through checkIndex. The shared EMPTY instance starts with a
 * zero-length array and is flagged unmodifiable.
 */
package garteto.measurement2;

import java.util.Arrays;
import java.util.RandomAccess;

import garteto.utils.AppUtils;

public final class GrowableArrayList<E> extends AbstractGrowableList<E> implements RandomAccess {
    public static final GrowableArrayList<Object> EMPTY = new GrowableArrayList<>(new Object[0], 0);
    public E[] items;
    /**
     * Count of live elements; slots from size up to items.length are spare capacity.
     */
    public int size;

    static {
        EMPTY.modifiable = false;
    }

    public GrowableArrayList(E[] eArr, int i) {
        this.items = eArr;
        this.size = i;
    }

    @Override // garteto.measurement2.AbstractGrowableList, java.util.AbstractList, java.util.Collection, java.util.List
    public final boolean add(E e) {
        ensureMutable();
        int i = this.size;
        E[] eArr = this.items;
        if (i == eArr.length) {
            // Full array: the new length is i*3/2+1, so 0 grows to 1, 4 to 7 and 10 to 16.
            this.items = (E[]) Arrays.copyOf(eArr, ((i * 3) / 2) + 1);
        }
        E[] eArr2 = this.items;
        int i2 = this.size;
        this.size = i2 + 1;
        eArr2[i2] = e;
        this.modCount++;
        return true;
    }

    @Override // garteto.measurement2.ListView
    public final ListView mutableCopyWithCapacity(int i) {
        // A capacity below the current size would drop elements, so it is rejected; the copy
        // shares the element references.
        if (i >= this.size) {
            return new GrowableArrayList(Arrays.copyOf(this.items, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    @Override
    public final E get(int i) {
        checkIndex(i);
        return this.items[i];
    }

    public final String outOfBoundsMessage(int i) {
        return AppUtils.joinStringIntStringInt(35, "Index:", i, ", Size:", this.size);
    }

    @Override // garteto.measurement2.AbstractGrowableList, java.util.AbstractList, java.util.List
    public final E remove(int i) {
        ensureMutable();
        checkIndex(i);
        E[] eArr = this.items;
        E e = eArr[i];
        int i2 = this.size;
        // Closes the gap by moving the tail left one slot; removing the last element needs no
        // move.
        if (i < i2 - 1) {
            System.arraycopy(eArr, i + 1, eArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return e;
    }

    @Override // garteto.measurement2.AbstractGrowableList, java.util.AbstractList, java.util.List
    public final E set(int i, E e) {
        ensureMutable();
        checkIndex(i);
        E[] eArr = this.items;
        E e2 = eArr[i];
        eArr[i] = e;
        this.modCount++;
        return e2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void add(int i, E e) {
        ensureMutable();
        // i == size is allowed and appends at the end.
        if (i < 0 || i > size()) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        int size = size();
        E[] eArr = this.items;
        if (size < eArr.length) {
            // Spare room: shift items[i..size) right by one to open slot i.
            System.arraycopy(eArr, i, eArr, i + 1, this.size - i);
        } else {
            // No room: allocate a larger array and copy both halves around slot i, leaving that
            // slot free for the new element.
            E[] eArr2 = (E[]) new Object[AppUtils.scaleAndOffset(size, 3, 2, 1)];
            System.arraycopy(this.items, 0, eArr2, 0, i);
            System.arraycopy(this.items, i, eArr2, i + 1, this.size - i);
            this.items = eArr2;
        }
        this.items[i] = e;
        this.size++;
        this.modCount++;
    }
}

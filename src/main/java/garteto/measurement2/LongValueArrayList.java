package garteto.measurement2;

import java.util.Arrays;

/**
 * A repeated int64 field backed by a long array.
 */
public final class LongValueArrayList extends AbstractGrowableList<Long> implements LongValueList {
    public static final LongValueArrayList empty = new LongValueArrayList(new long[0], 0);
    public long[] values;
    public int size;

    static {
        empty.makeImmutable();
    }

    public LongValueArrayList() {
        this(new long[10], 0);
    }

    public LongValueArrayList(long[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public final Long get(int index) {
        return getLong(index);
    }

    @Override
    public final long getLong(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
        return this.values[index];
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void add(long value) {
        ensureMutable();
        if (this.size == this.values.length) {
            this.values = Arrays.copyOf(this.values, ((this.size * 3) / 2) + 1);
        }
        this.values[this.size++] = value;
        this.modCount++;
    }

    @Override
    public final boolean add(Long value) {
        add(value.longValue());
        return true;
    }

    @Override
    public final Long set(int index, Long value) {
        ensureMutable();
        long previous = getLong(index);
        this.values[index] = value;
        return previous;
    }

    @Override
    public final LongValueList mutableCopyWithCapacity(int capacity) {
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new LongValueArrayList(Arrays.copyOf(this.values, capacity), this.size);
    }
}

package garteto.measurement2;

import java.util.Arrays;

/**
 * The fields of a message its type does not know, kept by tag to be written back unchanged.
 */
public final class UnknownFields {
    public static final UnknownFields DEFAULT_INSTANCE = new UnknownFields(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public Object[] objects;
    public int memoizedSize = -1;
    public boolean mutable;

    public UnknownFields(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.mutable = mutable;
    }

    public static UnknownFields newInstance() {
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    public final void storeField(int tag, Object value) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        if (this.count == this.tags.length) {
            int length = this.count < 4 ? 8 : this.count << 1;
            this.tags = Arrays.copyOf(this.tags, length);
            this.objects = Arrays.copyOf(this.objects, length);
        }
        this.tags[this.count] = tag;
        this.objects[this.count] = value;
        this.count++;
        this.memoizedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFields)) {
            return false;
        }
        UnknownFields fields = (UnknownFields) other;
        return this.count == fields.count
                && Arrays.equals(Arrays.copyOf(this.tags, this.count), Arrays.copyOf(fields.tags, fields.count))
                && Arrays.deepEquals(Arrays.copyOf(this.objects, this.count), Arrays.copyOf(fields.objects, fields.count));
    }

    @Override
    public final int hashCode() {
        return ((527 + this.count) * 31 + Arrays.hashCode(Arrays.copyOf(this.tags, this.count))) * 31
                + Arrays.deepHashCode(Arrays.copyOf(this.objects, this.count));
    }
}

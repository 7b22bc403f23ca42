/*
 * Growable list of primitive long values. It starts with capacity 32 and doubles whenever it is
 * full.
 */
package garteto.ads;

import java.util.Arrays;

import garteto.utils.AppUtils;

public final class LongList {
    public int size;
    public long[] values = new long[32];

    public final void add(long j) {
        if (this.size == this.values.length) {
            // Doubles the capacity; for example, the 33rd add copies the values into a 64-slot
            // array.
            this.values = Arrays.copyOf(this.values, this.size << 1);
        }
        long[] jArr = this.values;
        int i = this.size;
        this.size = i + 1;
        jArr[i] = j;
    }

    public final long get(int i) {
        // A negative index, or one at or beyond size, throws even when the backing array has room
        // at that position.
        if (i >= 0) {
            if (i < this.size) {
                return this.values[i];
            }
        }
        int i2 = this.size;
        throw new IndexOutOfBoundsException(AppUtils.joinStringIntStringInt(46, "Invalid index ", i, ", size is ", i2));
    }
}

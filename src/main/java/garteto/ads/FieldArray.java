/*
 * Maps int ids to LazyField2 values through two parallel arrays, with size counting the used
 * leading slots. Only those slots take part in clone, equals and hashCode; slots past size are
 * ignored. Capacity is chosen by idealIntArraySize when the arrays are created.
 */
package garteto.ads;

import java.util.ArrayList;

public final class FieldArray implements Cloneable {

    public int[] ids;

    public LazyField2[] values;

    public int size;

    static {
        new ArrayList<>();
    }

    /**
     * Creates a new FieldArray with default initial capacity.
     */
    public FieldArray() {
        // The default of 10 becomes 13 slots after idealIntArraySize rounding.
        this(10);
    }

    /**
     * Creates a new FieldArray containing no mappings that
     * will not require any additional memory allocation to
     * store the specified number of mappings.
     */
    public FieldArray(int initialCapacity) {
        int n = idealIntArraySize(initialCapacity);

        ids = new int[n];
        values = new LazyField2[n];
        size = 0;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The copy is sized for size entries, so spare capacity is not carried over; values are
        // cloned one by one and null slots stay null.
        FieldArray clone = new FieldArray(size);
        System.arraycopy(ids, 0, clone.ids, 0, size);
        for (int i = 0; i < size; i++) {
            if (values[i] != null) {
                clone.values[i] = (LazyField2) values[i].clone();
            }
        }
        clone.size = size;
        return clone;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FieldArray)) {
            return false;
        }

        FieldArray other = (FieldArray) o;
        if (size != other.size) {
            return false;
        }

        // Ids and values are compared slot by slot, so the same mappings stored in a different
        // order are unequal.
        if (!lookingForEqual(ids, other.ids, size)) {
            return false;
        }

        if (!lookingForEqual(values, other.values, size)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds ids and values in slot order with 17 and 31, so arrays that equals accepts hash
        // alike.
        int hashCode = 17;
        for (int i = 0; i < size; i++) {
            hashCode = 31 * hashCode + ids[i];
            hashCode = 31 * hashCode + values[i].hashCode();
        }
        return hashCode;
    }

    /**
     * Treats need as 4-byte ints and rounds the byte total up to the first power of two minus 12,
     * starting at 2^4, then converts back to ints. For need 10: 40 bytes, 16-12 and 32-12 are too
     * small, 64-12 = 52 fits, giving 13 slots. For need 0 the result is 1.
     */
    private static int idealIntArraySize(int need) {
        need <<= 2;
        for (int i = 4; i < 32; i++) {
            if (need <= (1 << i) - 12) {
                return ((1 << i) - 12) / 4;
            }
        }
        return need / 4;
    }

    /**
     * Only the first size slots are compared, so both arrays must hold at least that many.
     */
    private static boolean lookingForEqual(int[] array1, int[] array2, int size) {
        for (int i = 0; i < size; i++) {
            if (array1[i] != array2[i]) {
                return false;
            }
        }
        return true;
    }

    private static boolean lookingForEqual(Object[] array1, Object[] array2, int size) {
        for (int i = 0; i < size; i++) {
            if (!array1[i].equals(array2[i])) {
                return false;
            }
        }
        return true;
    }

}

package garteto.ads;

import android.os.Build;

import java.util.Arrays;

/**
 * Small helpers of the media code: the platform version, null-safe equality, binary search over
 * sorted times.
 */
public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int sdkInt = SDK_INT;

    private Util() {
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Null-safe equality. */
    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    /**
     * Index of the last element at or below value (below only when stayInBounds is false and the
     * value is under the first element, which gives -1).
     */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index + 1 < array.length && array[index + 1] == value) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * Index of the first element at or above value (strictly above when inclusive is false); past
     * the end gives the length, or the last index when stayInBounds is true.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
            if (!inclusive) {
                while (index < array.length && array[index] == value) {
                    index++;
                }
            }
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }

    /** The simple class names of the objects, comma separated. */
    public static String describe(Object[] objects) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < objects.length; i++) {
            builder.append(objects[i].getClass().getSimpleName());
            if (i < objects.length - 1) {
                builder.append(", ");
            }
        }
        return builder.toString();
    }
}

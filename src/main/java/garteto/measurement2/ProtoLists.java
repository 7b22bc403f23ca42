package garteto.measurement2;

import java.util.Collection;
import java.util.List;

/**
 * Adds values to a repeated field, rejecting nulls.
 */
public final class ProtoLists {
    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
        if (values == null) {
            throw new NullPointerException();
        }
        if (values instanceof Collection) {
            if (list instanceof java.util.ArrayList) {
                ((java.util.ArrayList<? super T>) list).ensureCapacity(list.size() + ((Collection<T>) values).size());
            }
        }
        int before = list.size();
        for (T value : values) {
            if (value == null) {
                String message = "Element at index " + (list.size() - before) + " is null.";
                for (int i = list.size() - 1; i >= before; i--) {
                    list.remove(i);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
    }
}

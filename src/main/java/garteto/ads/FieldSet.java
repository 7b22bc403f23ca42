package garteto.ads;

import java.util.Iterator;
import java.util.Map;

/**
 * The extension fields of a message, kept sorted by their descriptor.
 */
public final class FieldSet<T extends Ordered<T>> {
    public final SmallSortedMap<T, Object> fields = SmallSortedMap.newInstance(16);

    public final Iterator<Map.Entry<T, Object>> iterator() {
        return this.fields.entrySet().iterator();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldSet)) {
            return false;
        }
        return this.fields.equals(((FieldSet<?>) other).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}

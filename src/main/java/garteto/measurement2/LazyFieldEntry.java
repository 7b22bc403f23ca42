package garteto.measurement2;

import java.util.Map;

/**
 * An extension entry whose value is a LazyField.
 */
public final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
    public final Map.Entry<K, LazyField> entry;

    public LazyFieldEntry(Map.Entry<K, LazyField> entry) {
        this.entry = entry;
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        return this.entry.getValue();
    }

    @Override
    public final Object setValue(Object value) {
        return this.entry.setValue((LazyField) value);
    }
}

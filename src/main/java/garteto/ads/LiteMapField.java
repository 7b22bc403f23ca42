package garteto.ads;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The value of a map field of a lite message: an insertion-ordered map that stops taking writes
 * once it is made immutable.
 */
public final class LiteMapField<K, V> extends LinkedHashMap<K, V> {
    public boolean isMutable = true;

    public LiteMapField() {
    }

    public LiteMapField(final Map<K, V> map) {
        super(map);
    }

    public final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** A mutable copy holding the same entries. */
    public final LiteMapField<K, V> mutableCopy() {
        return new LiteMapField<>(this);
    }

    @Override
    public final V put(final K key, final V value) {
        ensureMutable();
        return super.put(key, value);
    }

    @Override
    public final void putAll(final Map<? extends K, ? extends V> map) {
        ensureMutable();
        super.putAll(map);
    }

    @Override
    public final V remove(final Object key) {
        ensureMutable();
        return super.remove(key);
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }
}

package garteto.ads;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * The entry set of a SmallSortedMap: array entries first, then the overflow entries.
 */
public final class SortedEntrySet<K extends Comparable<K>, V> extends AbstractSet<Map.Entry<K, V>> {
    public final SmallSortedMap<K, V> map;

    public SortedEntrySet(SmallSortedMap<K, V> map) {
        this.map = map;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        return new MapEntryIterator(this.map, null);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    /** True when the map holds the entry's key with an equal value. */
    @Override
    public final boolean contains(Object object) {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
        Object existing = this.map.get(entry.getKey());
        Object value = entry.getValue();
        return existing == value || (existing != null && existing.equals(value));
    }

    @Override
    public final boolean add(Map.Entry<K, V> entry) {
        if (contains(entry)) {
            return false;
        }
        this.map.put(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final boolean remove(Object object) {
        if (!contains(object)) {
            return false;
        }
        this.map.remove(((Map.Entry<?, ?>) object).getKey());
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }
}

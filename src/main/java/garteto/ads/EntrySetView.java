package garteto.ads;

import java.util.Map;

/**
 * The entry set of an ImmutableMapBase, read from its array of alternating keys and values.
 */
public final class EntrySetView<K, V> extends CollectionView<Map.Entry<K, V>> {
    public final transient ImmutableMapBase<K, V> map;
    public final transient Object[] entries;
    public final transient int size;

    public EntrySetView(ImmutableMapBase<K, V> map, Object[] entries, int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ReadOnlyIterator<Map.Entry<K, V>> readOnlyIterator() {
        return asList().readOnlyIterator();
    }

    @SuppressWarnings("unchecked")
    @Override
    public IndexedList<Map.Entry<K, V>> asList() {
        return new PairEntryList(this);
    }

    @Override
    public boolean contains(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
        Object value = this.map.get(entry.getKey());
        return value != null && value.equals(entry.getValue());
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public int size() {
        return this.size;
    }
}

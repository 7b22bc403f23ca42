package garteto.ads;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableMap<K, V> implements Serializable, Map<K, V> {
    public transient CollectionView<Entry<K, V>> entrySetView;
    public transient CollectionView<K> keySetView;
    public transient ImmutableCollection<V> valuesView;

    public abstract V get(@NullableDecl Object obj);

    /**
     * All five pairs are null-checked before the array is built. Keys and values alternate in it,
     * so 5 entries take 10 slots.
     */
    public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5) {
        AdLog.checkEntryNotNull(k1, v1);
        AdLog.checkEntryNotNull(k2, v2);
        AdLog.checkEntryNotNull(k3, v3);
        AdLog.checkEntryNotNull(k4, v4);
        AdLog.checkEntryNotNull(k5, v5);
        return ImmutableMapBase.construct(5, new Object[]{k1, v1, k2, v2, k3, v3, k4, v4, k5, v5});
    }

    /**
     * A null from get counts as absent, so defaultValue is returned then.
     */
    public final V getOrDefault(@NullableDecl Object key, @NullableDecl V defaultValue) {
        V result = get(key);
        return result != null ? result : defaultValue;
    }

    /**
     * Every mutator always throws, so the map cannot be changed through this interface.
     */
    @Deprecated
    public final V put(K k, V v) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final V remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    public boolean containsKey(@NullableDecl Object key) {
        // Relies on get returning null for a missing key. Entries built by of are null-checked, so
        // a present key from of never yields null.
        return get(key) != null;
    }

    public boolean containsValue(@NullableDecl Object value) {
        return values().contains(value);
    }

    public Set<Entry<K, V>> entrySet() {
        // Views are built once and cached. The fields are transient, so they are not serialized
        // and are rebuilt on first use afterwards.
        CollectionView<Entry<K, V>> collectionView = this.entrySetView;
        if (collectionView != null) {
            return collectionView;
        }
        // The cast requires every subclass to be an ImmutableMapBase; any other subclass throws
        // ClassCastException here.
        ImmutableMapBase s = (ImmutableMapBase) this;
        collectionView = new EntrySetView(s, s.entries, s.size);
        this.entrySetView = collectionView;
        return collectionView;
    }

    /**
     * Compares entry sets, so any Map with the same mappings is equal whatever its class.
     */
    public boolean equals(@NullableDecl Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof Map) {
            return entrySet().equals(((Map) object).entrySet());
        }
        return false;
    }

    public int hashCode() {
        return AdLog.hashCodeImpl((CollectionView) entrySet());
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public Set<K> keySet() {
        CollectionView<K> collectionView = this.keySetView;
        if (collectionView != null) {
            return collectionView;
        }
        ImmutableMapBase s = (ImmutableMapBase) this;
        // The key view uses offset 0 into the entries array, and values use offset 1.
        collectionView = new KeySetView(s, new ValuesView(s.entries, 0, s.size));
        this.keySetView = collectionView;
        return collectionView;
    }

    public Collection<V> values() {
        ImmutableCollection<V> immutableCollection = this.valuesView;
        if (immutableCollection != null) {
            return immutableCollection;
        }
        ImmutableMapBase s = (ImmutableMapBase) this;
        immutableCollection = (ImmutableCollection<V>) new ValuesView(s.entries, 1, s.size);
        this.valuesView = immutableCollection;
        return immutableCollection;
    }

    public String toString() {
        int size = size();
        AdLog.checkNonnegative(size, "size");
        // Reserves 8 chars per entry, capped at 2^30; 5 entries give capacity 40. Shifting a long
        // keeps large sizes from overflowing int.
        StringBuilder sb = new StringBuilder((int) Math.min(((long) size) << 3, 1073741824));
        sb.append('{');
        boolean first = true;
        for (Entry<K, V> entry : entrySet()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
        }
        sb.append('}');
        return sb.toString();
    }
}

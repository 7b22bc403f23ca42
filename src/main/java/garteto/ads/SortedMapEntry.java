/*
 * Map entry held by a SmallSortedMap and sorted by its Comparable key. Equality and hashCode
 * follow the Map.Entry contract, so it is equal to any entry with an equal key and value. setValue
 * asks the parent map to confirm it is mutable before replacing the value.
 */
package garteto.ads;

import java.util.Map;

import garteto.utils.AppUtils;

public final class SortedMapEntry implements Comparable, Map.Entry {
    public final Comparable key;
    public final SmallSortedMap parent;
    public Object value;

    public SortedMapEntry(SmallSortedMap sortedEntryMap, Map.Entry entry) {
        // The source entry's key must be Comparable, or this cast throws ClassCastException.
        this(sortedEntryMap, (Comparable) entry.getKey(), entry.getValue());
    }

    public SortedMapEntry(SmallSortedMap sortedEntryMap, Comparable comparable, Object obj) {
        this.parent = sortedEntryMap;
        this.key = comparable;
        this.value = obj;
    }

    @Override
    public final int compareTo(Object obj) {
        // Compares by key only, so two entries with equal keys and different values order as
        // equal; the other object must be a SortedMapEntry.
        return this.key.compareTo(((SortedMapEntry) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // Null keys and values are compared with null checks, so an entry with a null key equals
        // another entry with a null key and an equal value.
        return (this.key == null ? entry.getKey() == null : this.key.equals(entry.getKey())) && (this.value == null ? entry.getValue() == null : this.value.equals(entry.getValue()));
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, with 0 for null; for example, a key hash of 3 and a
        // value hash of 5 give 6.
        return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final Object setValue(Object obj) {
        // The mutability check comes before the swap, so the value is not replaced if the parent
        // rejects the change.
        SmallSortedMap.ensureMutable(this.parent);
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        // The first argument is a length hint: key length plus one for "=" plus value length; for
        // key "a" and value "bc" it is 4, for "a=bc".
        return AppUtils.joinThreeStrings(valueOf2.length() + (valueOf.length() + 1), valueOf, "=", valueOf2);
    }
}

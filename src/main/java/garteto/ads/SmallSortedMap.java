package garteto.ads;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A map that keeps up to {@code arraySize} entries sorted in an {@link ArrayList} and moves
 * further entries into an overflow {@link TreeMap} once the list is full.
 */
public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {

    /**
     * Lazily initialized entry set.
     */
    public volatile SortedEntrySet entrySetView;
    /**
     * Entries whose keys sort after every key in entryList. It is non-empty only while entryList
     * holds arraySize entries, because removeArrayEntry refills the array from here. It starts as
     * a shared empty placeholder until getSortedOverflow installs a TreeMap.
     */
    public Map<K, V> overflow;
    /**
     * Kept in ascending key order with at most arraySize entries. It starts as an immutable empty
     * placeholder and is replaced by an ArrayList on the first insert.
     */
    public List<SortedMapEntry> entryList;
    public boolean immutable;
    public final int arraySize;
    /**
     * Reverse-order view of overflow once it is a TreeMap; it stays an empty placeholder until
     * then.
     */
    public Map<K, V> descendingOverflow;

    /**
     * Creates a new, empty map; the backing array list is only allocated once a value is added.
     *
     * @param arraySize the number of entries kept in the array before the map overflows into a {@link TreeMap}.
     * @return a new, empty {@code SmallSortedMap}.
     */
    public static <FieldDescriptorType extends Ordered<FieldDescriptorType>> SmallSortedMap<FieldDescriptorType, Object> newInstance(int arraySize) {
        return new SmallSortedMapBuilder(arraySize);
    }

    /**
     * @param  arraySize the number of entries kept in the array before the map overflows into a {@link TreeMap}.
     */
    public SmallSortedMap(final int arraySize, final SmallSortedMapBuilder marker) {
        this.arraySize = arraySize;
        entryList = Collections.emptyList();
        overflow = Collections.emptyMap();
        descendingOverflow = Collections.emptyMap();
    }

    @Override
    public void clear() {
        checkMutable();
        // The isEmpty checks skip the call when there is nothing to clear, so the shared empty
        // placeholders are never cleared.
        if (!entryList.isEmpty()) {
            entryList.clear();
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public boolean containsKey(Object key) {
        // The unchecked cast cannot fail here. A key of another type reaches compareTo in
        // indexOfKey and may throw ClassCastException instead of returning false.
        @SuppressWarnings("unchecked") final K k = (K) key;
        return indexOfKey(k) >= 0 || overflow.containsKey(k);
    }

    /** @return The number of entries currently held in the underlying {@link ArrayList}. */
    public final int arrayLength() {
        return entryList.size();
    }

    /**
     * Makes the overflow maps unmodifiable and marks this map as immutable. Calling it again has no effect.
     */
    public void makeImmutable() {
        if (!immutable) {
            // An empty overflow becomes a plain emptyMap, not a TreeMap. Any later write path
            // reaches checkMutable and throws before replacing it.
            overflow = overflow.isEmpty() ? Collections.<K, V>emptyMap() : Collections.unmodifiableMap(overflow);
            descendingOverflow = descendingOverflow.isEmpty() ? Collections.<K, V>emptyMap() : Collections.unmodifiableMap(descendingOverflow);
            immutable = true;
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Not synchronized: concurrent first calls may each create a view, and the last write
        // wins.
        if (entrySetView == null) {
            entrySetView = new SortedEntrySet<>(this);
        }
        return entrySetView;
    }
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap)) {
            return super.equals(obj);
        }

        final SmallSortedMap<?, ?> other = (SmallSortedMap<?, ?>) obj;
        // Size does not include the slop area of array.
        final int size = size();
        if (size != other.size()) {
            return false;
        }

        final int arrayLength = arrayLength();
        // The same entries can be split differently between array and overflow, so compare whole
        // entry sets instead.
        if (arrayLength != other.arrayLength()) {
            return entrySet().equals(((SmallSortedMap) other).entrySet());
        }
        for (int i = 0; i < arrayLength; i++) {
            if (!getArrayEntry(i).equals(other.getArrayEntry(i))) {
                return false;
            }
        }
        // we already know arrayLength == other.arrayLength(), so the "if" below
        // is isomorphic to: if (arrayLength != size), i.e. if the array is not
        // fully populated we have overflow.
        if (arrayLength != size) {
            return overflow.equals(other.overflow);
        }
        return true;
    }

    @Override
    public V get(Object key) {
        @SuppressWarnings("unchecked") final K k = (K) key;
        final int index = indexOfKey(k);
        if (index >= 0) {
            return (V) entryList.get(index).value;
        }
        return overflow.get(k);
    }

    @Override
    public int hashCode() {
        int h = 0;
        final int arrayLength = arrayLength();
        for (int i = 0; i < arrayLength; i++) {
            h += entryList.get(i).hashCode();
        }
        // Summing entry hashes follows the Map.hashCode contract, so equal maps hash alike however
        // their entries are split.
        if (overflow.size() > 0) {
            h += overflow.hashCode();
        }
        return h;
    }

    /** @throws UnsupportedOperationException if the instance is "immutable" (as in {@link #makeImmutable()}. */
    public final void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * @throws UnsupportedOperationException if the given map is immutable.
     */
    public static void ensureMutable(final SmallSortedMap me) {
        me.checkMutable();
    }

    /**
     * @return the overflow entries as a {@link SortedMap}, replacing an empty overflow map with a new {@link TreeMap}
     * (and {@link #descendingOverflow} with its descending view) first.
     */
    public final SortedMap<K, V> getSortedOverflow() {
        checkMutable();
        // Only the empty placeholder is swapped; an existing empty TreeMap is reused so
        // descendingOverflow stays its view.
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            overflow = new TreeMap<>();
            descendingOverflow = ((TreeMap<K, V>) overflow).descendingMap();
        }
        return (SortedMap<K, V>) overflow;
    }

    @Override
    public V put(final K key, final V value) {
        return (V) putEntry((K) key, (V) value);
    }

    @Override
    public V remove(final Object key) {
        checkMutable();
        @SuppressWarnings("unchecked") final K k = (K) key;
        final int index = indexOfKey(k);
        if (index >= 0) {
            return removeArrayEntry(index);
        }
        // A key in neither part returns null without searching an empty overflow.
        if (overflow.isEmpty()) {
            return null;
        }
        return overflow.remove(k);
    }

    @Override
    public int size() {
        return entryList.size() + overflow.size();
    }

    /** @return empty iterable if lacking any overflow entries. */
    public final Iterable<Map.Entry<K, V>> getOverflowEntries() {
        if (overflow.isEmpty()) {
            return (Iterable<Map.Entry<K, V>>) (Iterable) EmptyCollections.emptyIterable;
        }
        return overflow.entrySet();
    }

    /**
     * @param index removes the array entry at this index; if there are {@link #overflow} entries, the smallest of them
     * is then moved to the end of {@link #entryList}.
     * @return the value of the removed entry.
     */
    public final V removeArrayEntry(final int index) {
        checkMutable();
        final V removed = (V) this.entryList.remove(index).value;
        // Shift the smallest overflow entry to the array.
        if (!overflow.isEmpty()) {
            // Moving the smallest overflow key keeps every array key below every overflow key.
            // Example: arraySize 2, array [1,3], overflow {5,7}; removing 1 leaves [3,5] and {7}.
            final Iterator<Map.Entry<K, V>> iterator = getSortedOverflow().entrySet().iterator();
            this.entryList.add(new SortedMapEntry(this, iterator.next()));
            iterator.remove();
        }

        return removed;
    }

    /** @throws IndexOutOfBoundsException if index is out of bounds. */
    public final Map.Entry<K, V> getArrayEntry(final int index) {
        return entryList.get(index);
    }

    /**
     * Stores the value in the array if the key belongs there, otherwise in the overflow map.
     *
     * @return the previous value for the key, or {@code null} if there was none in the array.
     */
    public final V putEntry(final K key, final V value) {
        checkMutable();
        final int index = indexOfKey(key);
        if (index >= 0) {
            final SortedMapEntry entry = this.entryList.get(index);
            entry.parent.checkMutable();
            final V oldValue = (V) entry.value;
            entry.value = value;
            return oldValue;
        }
        checkMutable();
        // The first real insert allocates the list at full capacity, so it never grows past
        // arraySize.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList<>(arraySize);
        }
        // The index of <code>key</code> in underlying entry list or a negative number for its inverse insertion point.
        final int insertionPoint = -(index + 1);
        // Keys that sort past the array's capacity go to the overflow map.
        if (insertionPoint >= arraySize) {
            // An insertion point can reach arraySize only when the array is full. Here the return
            // value is the previous overflow value, possibly non-null.
            return getSortedOverflow().put(key, value);
        }
        // if array is at capacity, overflow last entry.
        if (this.entryList.size() == arraySize) {
            // The evicted entry has the largest array key, so it sorts before every existing
            // overflow key.
            final SortedMapEntry lastEntry = this.entryList.remove(arraySize - 1);
            final SortedMap<K, V> map = getSortedOverflow();
            map.put((K) lastEntry.key, (V) lastEntry.value);
        }

        final SortedMapEntry entry = new SortedMapEntry(this, key, value);
        // Any key still sitting in overflow would have insertion point arraySize, so this key is
        // new.
        this.entryList.add(insertionPoint, entry);
        return null;
    }

    /**
     * @param searchKey The key we are looking for in the array.
     * @return the index of the key in {@link #entryList}, or {@code -(insertionPoint + 1)} if it is not there.
     * @throws ClassCastException if calling {@link Comparable#compareTo(Object)} raises the exception
     */
    public final int indexOfKey(final K searchKey) {
        int right = entryList.size() - 1;

        // Fast path for keys after or equal to the last entry.
        if (right >= 0) {
            // Fast path: appending keys in ascending order costs one comparison.
            final int compare = searchKey.compareTo((K) entryList.get(right).key);
            if (compare > 0) {
                // -(right + 2) is -(size + 1), i.e. insertion point at the end. With size 3 this
                // returns -4.
                return -(right + 2); // return insertion point.
            }
            if (compare == 0) {
                return right;
            }
        }

        // otherwise search through entry array
        int left = 0;

        while (left <= right) {
            final int mid = (left + right) / 2;

            final int compare = (searchKey).compareTo((K) entryList.get(mid).key);
            if (compare < 0) {
                right = mid - 1;
            } else if (compare > 0) {
                left = mid + 1;
            } else {
                return mid;
            }
        }
        // left is where the key would be inserted. Adding one keeps the result negative even for
        // position 0.
        return -(left + 1);
    }
}

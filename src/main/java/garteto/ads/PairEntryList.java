/*
 * Presents an EntrySetView's flat, interleaved key/value array as a read-only indexed list of
 * immutable map entries, one per pair.
 */
package garteto.ads;

import java.util.AbstractMap;

public final class PairEntryList extends IndexedList {
    public final EntrySetView source;

    public PairEntryList(EntrySetView entrySetView) {
        this.source = entrySetView;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against the pair count, not the array length; for example, a size
        // of 3 allows indexes 0 to 2, and index 2 reads slots 4 and 5.
        AdLog.checkIndex(i, this.source.size);
        // keys and values are stored interleaved: key at 2*i, value at 2*i+1
        Object[] objArr = this.source.entries;
        int i2 = i * 2;
        Object obj = objArr[i2];
        Object obj2 = objArr[i2 + 1];
        // A new entry is built on every call, and setValue on it is unsupported.
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        // Counts pairs, which is half the number of array slots used.
        return this.source.size;
    }
}

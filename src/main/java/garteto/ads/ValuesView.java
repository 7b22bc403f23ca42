package garteto.ads;

/**
 * The keys (offset 0) or the values (offset 1) of an array of alternating keys and values, as a list.
 */
public final class ValuesView extends IndexedList<Object> {
    public final transient Object[] entries;
    public final transient int offset;
    public final transient int size;

    public ValuesView(Object[] entries, int offset, int size) {
        this.entries = entries;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        AdLog.checkIndex(index, this.size);
        return this.entries[2 * index + this.offset];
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

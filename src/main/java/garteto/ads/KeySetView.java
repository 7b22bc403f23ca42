package garteto.ads;

/**
 * The key set of an ImmutableMapBase, over the list of its keys.
 */
public final class KeySetView<K> extends CollectionView<K> {
    public final transient ImmutableMapBase<K, ?> map;
    public final transient IndexedList<K> list;

    public KeySetView(ImmutableMapBase<K, ?> map, IndexedList<K> list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public ReadOnlyIterator<K> readOnlyIterator() {
        return this.list.readOnlyIterator();
    }

    @Override
    public IndexedList<K> asList() {
        return this.list;
    }

    @Override
    public boolean contains(Object object) {
        return this.map.get(object) != null;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public int size() {
        return this.map.size;
    }
}

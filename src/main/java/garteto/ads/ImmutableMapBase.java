package garteto.ads;

/**
 * An immutable map over one array of alternating keys and values.
 */
public final class ImmutableMapBase<K, V> extends ImmutableMap<K, V> {
    /** Keys at even and values at odd positions. */
    public final transient Object[] entries;
    public final transient int size;

    public ImmutableMapBase(Object[] entries, int size) {
        this.entries = entries;
        this.size = size;
    }

    /** A map of the first size pairs of the array; a key given twice throws. */
    public static <K, V> ImmutableMapBase<K, V> construct(int size, Object[] entries) {
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < i; j++) {
                if (entries[2 * j].equals(entries[2 * i])) {
                    throw new IllegalArgumentException("Multiple entries with same key: " + entries[2 * i]);
                }
            }
        }
        return new ImmutableMapBase<>(entries, size);
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        for (int i = 0; i < this.size; i++) {
            if (this.entries[2 * i].equals(key)) {
                return (V) this.entries[2 * i + 1];
            }
        }
        return null;
    }

    @Override
    public int size() {
        return this.size;
    }
}

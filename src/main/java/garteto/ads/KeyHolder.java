package garteto.ads;

/**
 * The keys of a keyset as primitives of class P. entry is the primary key: the one that
 * encrypts or computes, its output led by the key's prefix.
 */
public final class KeyHolder<P> {
    public final Entry<P> entry;

    public KeyHolder(Entry<P> entry) {
        this.entry = entry;
    }

    /** One key as a primitive, with the prefix its outputs start with. */
    public static final class Entry<P> {
        public final P primitive;
        public final byte[] prefix;

        public Entry(P primitive, byte[] prefix) {
            this.primitive = primitive;
            this.prefix = prefix;
        }

        public byte[] getPrefix() {
            return prefix;
        }
    }
}

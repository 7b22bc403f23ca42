/*
 * Immutable entry that groups a payload, a descriptor, an owner and per-index arguments;
 * isSameKeyAt compares two entries at a single index.
 */
package garteto.ads;

public final class CacheKeyEntry {
    public final TrackGroupArray payload;
    public final ItemArray descriptor;
    public final Object owner;
    public final IntKey2[] arguments;

    public CacheKeyEntry(TrackGroupArray payload, ItemArray descriptor, Object owner, IntKey2[] arguments) {
        this.payload = payload;
        this.descriptor = descriptor;
        this.owner = owner;
        this.arguments = arguments;
    }

    /**
     * Compares only the descriptor item and the argument at the given index, ignoring payload and
     * owner. A null other gives false, and the index must be in range for both arrays of both
     * entries.
     */
    public final boolean isSameKeyAt(CacheKeyEntry other, int index) {
        if (other == null) {
            return false;
        }
        return Util.areEqual(this.descriptor.items[index], other.descriptor.items[index])
                && Util.areEqual(this.arguments[index], other.arguments[index]);
    }
}

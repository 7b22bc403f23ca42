/*
 * Immutable holder that ties a value to its Key2 source, a RateState and an int key, all fixed at
 * construction.
 */
package garteto.ads;

public final class PendingEntry {

    public final Key2 source;
    public final Object value;
    public final RateState type;
    public final int key;

    public PendingEntry(final Key2 source, final Object value, final RateState type, final int key) {
        this.source = source;
        this.value = value;
        this.type = type;
        this.key = key;
    }
}

/*
 * Immutable pair of a Payload and an int index, both held in public final fields.
 */
package garteto.ads;

public final class IndexedEntry
{
    public final int index;
    public final Payload payload;
    
    public IndexedEntry(final Payload payload, final int index) {
        this.payload = payload;
        this.index = index;
    }
}

package garteto.ads;

/**
 * A media file box that holds data rather than other boxes: its type and its bytes.
 */
public final class AtomLeaf {
    public final int type;
    public final ParsableBuffer data;

    public AtomLeaf(int type, ParsableBuffer data) {
        this.type = type;
        this.data = data;
    }
}

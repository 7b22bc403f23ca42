package garteto.ads;

/**
 * The track selections of the renderers, one slot per renderer; a slot is null where nothing is
 * selected.
 */
public final class ItemArray {
    public final TrackSelection[] items;

    public ItemArray(TrackSelection... items) {
        this.items = items;
    }
}

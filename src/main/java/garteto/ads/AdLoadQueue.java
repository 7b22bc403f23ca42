package garteto.ads;

/**
 * Load queue of one ad type; MapToResult pairs each loaded holder with its client.
 */
public final class AdLoadQueue<AdT extends AdObject> {
    public final Object client;

    public AdLoadQueue(final Object client) {
        this.client = client;
    }
}

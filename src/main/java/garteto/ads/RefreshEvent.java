package garteto.ads;

/**
 * What a RefreshHandler hook is about: the id its host is asked about.
 */
public final class RefreshEvent {
    public final String id;

    public RefreshEvent(final String id) {
        this.id = id;
    }
}

package garteto.ads;

/**
 * A small hand-written message whose own fields are not known here: it carries only the fields
 * kept from reading it.
 */
public final class LocationMessage extends CopyableState<LocationMessage> {
    public LocationMessage() {
        this.fields = null;
        this.cachedSize = -1;
    }
}

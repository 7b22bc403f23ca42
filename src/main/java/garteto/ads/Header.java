package garteto.ads;

/**
 * Wraps the message a header message carries as field 1.
 */
public final class Header {
    public final CopyableState<?> value;

    public Header(CopyableState<?> value) {
        this.value = value;
    }
}

package garteto.ads;

/**
 * Where a setting came from, as its wire number.
 */
public final class OriginType {
    public final int value;

    public OriginType(int value) {
        this.value = value;
    }
}

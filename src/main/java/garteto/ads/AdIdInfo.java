package garteto.ads;

/**
 * The ad id signal AdIdCallable builds: the id with its "a." prefix, or null when none was read.
 */
public final class AdIdInfo {
    public final String adId;

    public AdIdInfo(final String adId) {
        this.adId = adId;
    }
}

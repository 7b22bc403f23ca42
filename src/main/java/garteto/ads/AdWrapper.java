package garteto.ads;

/**
 * A loaded ad as an ad loader registry hands it out.
 */
public final class AdWrapper {
    public final AdObject ad;

    public AdWrapper(AdObject ad) {
        this.ad = ad;
    }
}

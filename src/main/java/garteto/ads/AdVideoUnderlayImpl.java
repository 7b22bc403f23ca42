package garteto.ads;

/**
 * The video underlay of an ad, kept with the ads service it was made for.
 */
public final class AdVideoUnderlayImpl implements AdVideoUnderlay {
    public final AdsService service;

    public AdVideoUnderlayImpl(AdsService service) {
        this.service = service;
    }
}

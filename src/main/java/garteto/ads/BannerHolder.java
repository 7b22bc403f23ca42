package garteto.ads;

/**
 * The one BannerProvider the banner components pass as their ad format.
 */
public final class BannerHolder {
    public static final BannerProvider instance = new BannerProvider();
}

package garteto.ads;

/**
 * The asset names of a native ad's views.
 */
public final class NativeAdViewNames {
    /** The views whose clicks count as ad clicks. */
    public static final String[] CLICK_VIEW_NAMES = {"1098", "3011", "3010"};

    private NativeAdViewNames() {
    }
}

package garteto.ads;

/**
 * The ad formats a switch map covers, in declaration order.
 */
public enum AdTypes {
    BANNER,
    INTERSTITIAL,
    NATIVE;

    public static final AdTypes[] TYPES = values();
}

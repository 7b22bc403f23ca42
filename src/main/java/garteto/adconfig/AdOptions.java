package garteto.adconfig;

/**
 * The format of an ad a mediation adapter is configured for.
 */
public enum AdOptions {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE
}

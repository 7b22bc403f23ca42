/*
 * Lists three ad formats: rewarded, interstitial and app open.
 */
package garteto.ads;

public enum AdFormat {
    Rewarded,
    Interstitial,
    AppOpen;

    private AdFormat() {
    }
}

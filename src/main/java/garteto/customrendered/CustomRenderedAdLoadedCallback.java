package garteto.customrendered;

import garteto.ads.AdRequestHolder;

/**
 * Told when a custom rendered ad has loaded, with the ad.
 */
public interface CustomRenderedAdLoadedCallback {
    void onCustomRenderedAdLoaded(AdRequestHolder ad);
}

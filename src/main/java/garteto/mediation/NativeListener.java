package garteto.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Told when a mediation adapter has loaded a native ad, with the ad mapped for the SDK.
 */
public interface NativeListener {
    void onAdLoaded(AbstractAdViewAdapter adapter, AdResponse mapper);
}

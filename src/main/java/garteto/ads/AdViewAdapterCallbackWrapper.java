/*
 * Forwards a native content ad load to the listener held by the stored legacy tag, wrapping the ad
 * in NativeAdWrapper2 and then AbstractAdViewAdapter.aUx before handing it on.
 */
package garteto.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;

import garteto.nativeads.LegacyAdBase;

public final class AdViewAdapterCallbackWrapper extends ContentAdLoadedListenerStub {
    public final LegacyAdBase.LegacyTag callback;

    public AdViewAdapterCallbackWrapper(LegacyAdBase.LegacyTag legacyTag) {
        this.callback = legacyTag;
    }

    @Override
    public final void onAdLoaded(NativeContentAd nativeContentAd) {
        // The cast assumes the tag given to the constructor is an AbstractAdViewAdapter.AuX; any
        // other LegacyTag fails here with ClassCastException.
        AbstractAdViewAdapter.AuX auX = (AbstractAdViewAdapter.AuX) this.callback;
        auX.for_.onAdLoaded(auX.if__2, new AbstractAdViewAdapter.aUx(new NativeAdWrapper2(nativeContentAd)));
    }
}

/*
 * Turns a content-ad-loaded callback into an onAdLoaded call on a mediation NativeListener. The
 * loaded NativeAdDetails is wrapped in a NativeAdWrapper, then in an AbstractAdViewAdapter.aux,
 * and passed along with the adapter held by the stored callback.
 */
package garteto.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;
import garteto.nativeads.LegacyAdScore;
import garteto.mediation.NativeListener;

public final class AdViewCallbackAdapter extends OnAppInstallAdLoadedListenerStub
{
    public final LegacyAdScore.LegacyFlag callback;
    
    public AdViewCallbackAdapter(final LegacyAdScore.LegacyFlag callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onContentAdLoaded(final NativeAdDetails nativeAdDetails) {
        final LegacyAdScore.LegacyFlag callback = this.callback;
        final NativeAdWrapper wrapper = new NativeAdWrapper(nativeAdDetails);
        // The cast requires the stored callback to be an AbstractAdViewAdapter.AuX; any other
        // LegacyFlag throws ClassCastException here.
        final AbstractAdViewAdapter.AuX adapterCallback = (AbstractAdViewAdapter.AuX)callback;
        final NativeListener nativeListener = adapterCallback.for_;
        final AbstractAdViewAdapter adapter = adapterCallback.if__2;
        final AbstractAdViewAdapter.aux mapper = new AbstractAdViewAdapter.aux(wrapper);
        nativeListener.onAdLoaded(adapter, mapper);
    }
}

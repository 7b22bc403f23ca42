/*
 * On the default callback, sends an "onSdkImpression" event with an empty map, but only when ad
 * info exists and the visibility gate is enabled.
 */
package garteto.ads;

import android.util.ArrayMap;

public final class ImpressionTracker implements DefaultCallback {
    public final NativeAdAssets2 impressionSource;
    public final VisibilityChecker visibilityGate;

    public ImpressionTracker(NativeAdAssets2 impressionSource, VisibilityChecker visibilityGate) {
        this.impressionSource = impressionSource;
        this.visibilityGate = visibilityGate;
    }

    @Override
    public final void onDefault() {
        if(this.impressionSource.getAdInfo() == null) {
            return;
        }
        EventListener3 ad = this.impressionSource.getAd();
        EventListener3 adContent = this.impressionSource.getAdContent();
        // getAd takes priority; getAdContent is used only when getAd returns null, and nothing is
        // sent if both are null.
        EventListener3 listener = ad == null ? adContent : ad;
        if(this.visibilityGate.isEnabled() && listener != null) {
            listener.dispatchEvent("onSdkImpression", new ArrayMap<>());
        }
    }
}

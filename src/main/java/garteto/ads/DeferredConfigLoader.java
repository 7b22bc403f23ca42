package garteto.ads;

import android.content.Context;

/**
 * Handed by DeferredInitTask the context, the SDK version, an ad's config JSON and the ad unit id
 * of its request. Stand-in: what the SDK does with them is not shown in this tree, so load() does
 * nothing.
 */
public final class DeferredConfigLoader {
    public final void load(Context context, String sdkVersion, String configJson, String adUnitId) {
    }
}

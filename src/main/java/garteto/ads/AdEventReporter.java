/*
 * Passes each accepted string to AdsSettings.report, along with the context and ad unit id fixed
 * at construction, so callers needing a StringSink can report ad events.
 */
package garteto.ads;

import android.content.Context;

import garteto.core.ServiceLocator;

public final class AdEventReporter implements StringSink {

    public final Context context;
    public final String  adUnitId;

    public AdEventReporter(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void accept(String str) {
        AdsSettings navigation = ServiceLocator.instance.navigation;
        // The static report call gets the context and ad unit id stored on this instance.
        AdsSettings.report(this.context, this.adUnitId, str);
    }
}

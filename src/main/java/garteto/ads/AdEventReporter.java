package garteto.ads;

import android.content.Context;

import garteto.services.Services;

public final class AdEventReporter implements StringSink {

    public final Context context;
    public final String  adUnitId;

    public AdEventReporter(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void accept(String str) {
        AdsSettings navigation = Services.instance.adsSettings;
        AdsSettings.report(this.context, this.adUnitId, str);
    }
}

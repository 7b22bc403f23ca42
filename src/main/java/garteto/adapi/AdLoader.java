package garteto.adapi;

import android.content.Context;
import android.os.RemoteException;

import garteto.admob.AdRequest;
import garteto.ads.AdLog;
import garteto.ads.IAdResponseListener;

/**
 * Loads native ads through the SDK's ad loader that an ad loader builder has built. What the
 * load brings is reported to the listeners set on that builder.
 */
public final class AdLoader {
    public final Context context;
    public final IAdResponseListener adLoader;

    public AdLoader(Context context, IAdResponseListener adLoader) {
        this.context = context;
        this.adLoader = adLoader;
    }

    /**
     * A RemoteException from the loader is logged; the listeners then hear nothing.
     */
    public final void loadAd(AdRequest adRequest) {
        try {
            this.adLoader.onAdLoaded(adRequest.toParcel(this.context));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }
}

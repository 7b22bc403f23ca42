package garteto.ads;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import garteto.mediation.AdResponse;
import garteto.mediation.NativeListener;

/**
 * Passes what a mediation adapter's native ad does on to the SDK's remote adapter listener; it
 * keeps the mapped ad that was loaded.
 */
public final class CustomTemplateHost implements NativeListener {
    public final ServiceCallback remote;
    public AdResponse mapper;

    public CustomTemplateHost(ServiceCallback remote) {
        this.remote = remote;
    }

    @Override
    public final void onAdLoaded(AbstractAdViewAdapter adapter, AdResponse mapper) {
        this.mapper = mapper;
        try {
            this.remote.onLoaded();
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
}

/*
 * Asks a rewarded ad proxy whether it is ready for the newly supplied context. If it is, and the
 * loader's config has show mode 2, the loader's owner is told to ensure its defaults. A false
 * answer or a RemoteException is only logged.
 */
package garteto.ads;

import android.content.Context;
import android.os.RemoteException;

import garteto.wrapper.AdSessionHandles;

public final class AdShowCallback implements ContextListener {

    public final LoadState adLoader;
    public final AdapterListenerHolder ad;

    public AdShowCallback(AdapterListenerHolder ad, LoadState adLoader) {
        this.ad = ad;
        this.adLoader = adLoader;
    }

    @Override
    public final void show(boolean success, Context context) {
        // Throws ClassCastException if the holder's adapter is not a RewardedAdProxy2.
        RewardedAdProxy2 adProxy = (RewardedAdProxy2) ad.adapter;
        try {
            boolean adWasShown = adProxy.isReady(new AdSessionHandles<>(context));
            if (adWasShown) {
                DefaultsNotifier owner = adLoader.owner;
                // The owner is optional; without one, a ready ad triggers nothing further.
                if (owner != null && adLoader.config.showMode == 2) {
                    owner.ensureDefaults();
                }
            } else {
                AdLog.warn("Cannot show interstitial.");
            }
        } catch (RemoteException e) {
            AdLog.error("Cannot show interstitial.", e);
        }
    }
}

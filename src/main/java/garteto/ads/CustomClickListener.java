/*
 * Handles a click action by reading the asset name from the action's map and forwarding it to a
 * remote callback. The callback is chosen at construction from the ad assets' type, and a value
 * from the listener provider is passed along with the name. A RemoteException is logged rather
 * than rethrown, so the handler returns normally.
 */
package garteto.ads;

import android.os.RemoteException;

import java.util.Map;

import garteto.utils.AppUtils;

public final class CustomClickListener implements ActionHandler<Object> {
    public final AdBinding adBinding;
    public final Provider3<OmidSession> listenerProvider;
    public final CustomTemplateAdLoadedCallback remoteListener;

    public CustomClickListener(AdLoaderCallbacks callbackRegistry, NativeAdAssets2 nativeAdAssets, AdBinding adBinding2, Provider3<OmidSession> provider3) {
        // The callback is resolved once here and then reused for every click this handler
        // receives.
        this.remoteListener = callbackRegistry.getConfigValue(nativeAdAssets.getType());
        this.adBinding = adBinding2;
        this.listenerProvider = provider3;
    }

    @Override
    public final void handle(Object obj, Map<String, String> map) {
        // A missing key yields null, which is passed on as the asset name and also appears in the
        // log text.
        String str = map.get("asset");
        try {
            this.remoteListener.onCustomTemplateAdLoaded(this.listenerProvider.get(), str);
        } catch (RemoteException e) {
            StringBuilder sb = new StringBuilder(AppUtils.stringLengthPlus(str, 40));
            sb.append("Failed to call onCustomClick for asset ");
            sb.append(str);
            sb.append(".");
            AdLog.error(sb.toString(), e);
        }
    }
}

/*
 * Event handler whose handle method may report an ad event through the shared tracker, then calls
 * track on the load tracker. Reporting needs the reporting flag to be on. It uses the app settings
 * from preferences, the SDK version info and the request's ad unit id. onResponse does nothing.
 */
package garteto.ads;

import android.content.Context;

import garteto.core.Tracker;
import garteto.core.ServiceLocator;

public final class SignalListener implements EventHandler
{
    public final AdPreferences listener;
    public final SdkVersionInfo adConfig;
    public final Context context;
    public final AdLoadTracker callback;
    public final AdLoadCallback adRequest;
    
    public SignalListener(final Context context, final AdLoadCallback adRequest, final SdkVersionInfo adConfig, final AdPreferences listener, final AdLoadTracker callback) {
        this.context = context;
        this.adRequest = adRequest;
        this.adConfig = adConfig;
        this.listener = listener;
        this.callback = callback;
    }
    
    @Override
    public final void handle(final AdInfoParcel adInfoParcel) {
        // The incoming AdInfoParcel is not read. Only the config flag decides whether a report is
        // sent.
        if (AdsComponents.INSTANCE.analytics.get(ConfigKeys.AD_EVENT_REPORTING_ENABLED)) {
            final AdConfigSnapshot snapshot = this.listener.getAppSettings();
            final Tracker jsonProvider = ServiceLocator.instance.tracker;
            final Context context = this.context;
            final SdkVersionInfo adConfig = this.adConfig;
            final String adUnitId = this.adRequest.adUnitId;
            String configId;
            // A null settings snapshot is still reported, with a null config id.
            if (snapshot != null) {
                configId = snapshot.configId;
            }
            else {
                configId = null;
            }
            jsonProvider.reportAdEvent(context, adConfig, false, snapshot, configId, adUnitId, null);
        }
        // Runs on every call to handle, whether or not reporting is enabled.
        this.callback.track();
    }
    
    @Override
    public final void onResponse(final AdRequestParams3 adRequestParams3) {
    }
}

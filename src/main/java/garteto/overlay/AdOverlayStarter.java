package garteto.overlay;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import garteto.ads.AdLog;

/**
 * Starts an ad overlay. A launcher overlay starts its intent; the app has no ad activity to show
 * an ad's web view in, so any other overlay is not shown.
 */
public final class AdOverlayStarter {

    public static void launch(Context context, AdOverlayInfoParcel parcel, boolean notifyOpened) {
        if (parcel.webView == null && parcel.if__2 != null) {
            NavigationConfig.launch(context, parcel.if__2, parcel.else_);
            return;
        }
        AdLog.warn("No ad activity to show the ad overlay in.");
    }
}

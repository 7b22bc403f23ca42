package garteto.common;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import garteto.common.ParcelWriter;
import garteto.ads2.InspectorHolder;
import garteto.utils.AppUtils;
import garteto.internal.IntentFactory;

/**
 * Utility class for Google Play Services.
 */
public class PlayServicesAvailability {
    public static final int PLAY_SERVICES_VERSION = PlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();

    public PlayServicesAvailability() {}

    /**
     * Returns the availability status of Google Play services for the required version.
     *
     * @param context
     * The current Context which will be used to check the availability of the service.
     * @return the availability status code.
     */
    public int getAvailability(Context context) {
        return this.resolveStatus(context, PLAY_SERVICES_VERSION);
    }

    // Reports 18 while Play services may be updating.
    public int resolveStatus(Context context, int version) {
        int status = PlayServicesUtil.isGooglePlayServicesAvailable(context, version);
        return PlayServicesUtil.isPlayServicesPossiblyUpdating(context, status) ? 18 : status;
    }

    /**
     * Returns an intent that may help the user resolve the given error code.
     *
     * @param context
     * The context to check status with
     * @param errorCode
     * The errorCode from {@link #getAvailability(Context)}
     * @return An Intent for recovery, or null if none available
     */
    public Intent getResolutionIntent(Context context, int errorCode, String reason) {
        switch (errorCode) {
            case 1:
            case 2: {
                if (context != null && ParcelWriter.isInstantApp(context)) {
                    return IntentFactory.instantAppIntent();
                }

                StringBuilder uriBuilder = AppUtils.startBuilder("gcore_");
                uriBuilder.append(PLAY_SERVICES_VERSION);
                uriBuilder.append("-");
                if (!TextUtils.isEmpty(reason)) {
                    uriBuilder.append(reason);
                }
                uriBuilder.append("-");
                if (context != null) {
                    uriBuilder.append(context.getPackageName());
                }
                uriBuilder.append("-");
                if (context != null) {
                    try {
                        uriBuilder.append(InspectorHolder.getInspector(context).getPackageInfo2
                                (context.getPackageName(), 0).versionCode);
                    } catch (PackageManager.NameNotFoundException e) {
                        // nothing to do
                    }
                }
                return IntentFactory.viewIntent("com.google.android.gms", uriBuilder.toString());
            }
            case 3: {
                return IntentFactory.marketIntent("com.google.android.gms");
            }
            default:
                return null;
        }
    }

    /**
     * Wraps the resolution intent for this error in a PendingIntent.
     *
     * @param context
     * The context used to check status
     * @param errorCode
     * The errorCode returned from getAvailability
     * @param requestCode
     * The requestCode to use with PendingIntent
     * @return A pending intent, or null if no resolution intent exists
     */
    public PendingIntent getResolutionPendingIntent(Context context, int errorCode, int requestCode) {
        Intent intent = this.getResolutionIntent(context, errorCode, (String) null);
        return intent != null ? PendingIntent.getActivity(context, requestCode, intent, 0x8000000) : null;
    }
}

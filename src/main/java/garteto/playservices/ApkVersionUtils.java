package garteto.playservices;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * The installed version of Google Play services.
 */
public final class ApkVersionUtils {

    /**
     * Play services' version code, or 0 when it is not installed.
     */
    public static int getApkVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("GooglePlayServicesUtil", "Google Play services is missing.");
            return 0;
        }
    }
}

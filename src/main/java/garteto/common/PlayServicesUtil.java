package garteto.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;

/**
 * Looks up the Google Play services package on the device: whether it is there, new enough and
 * enabled, and whether it is being installed right now.
 */
public class PlayServicesUtil {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;

    /**
     * 0 when the package is installed, enabled and at least version; 1 when it is missing, 2 when it
     * is older, 3 when it is disabled.
     */
    public static int isGooglePlayServicesAvailable(Context context, int version) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        if (info.versionCode / 1000 < version / 1000) {
            return 2;
        }
        ApplicationInfo appInfo = info.applicationInfo;
        return appInfo != null && !appInfo.enabled ? 3 : 0;
    }

    /**
     * Whether a missing or disabled Play services package is being installed or updated.
     */
    public static boolean isPlayServicesPossiblyUpdating(Context context, int status) {
        if (status == 18) {
            return true;
        }
        if (status != 1) {
            return false;
        }
        for (PackageInstaller.SessionInfo session : context.getPackageManager().getPackageInstaller().getAllSessions()) {
            if ("com.google.android.gms".equals(session.getAppPackageName())) {
                return true;
            }
        }
        return false;
    }
}

package garteto.common;

import android.content.Context;
import android.os.Build;

/**
 * Shared helpers of the SDK.
 */
public class CommonUtils {
    /**
     * The build id the app's string resource "build_id" holds, or null when the app has none.
     */
    public static String getBuildId(Context context) {
        int id = context.getResources().getIdentifier("build_id", "string", context.getPackageName());
        return id != 0 ? context.getString(id) : null;
    }

    /**
     * Whether the platform knows instant apps (Android 8.0 and later).
     */
    public static boolean supportsInstantApps() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}

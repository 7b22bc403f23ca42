package garteto.remote;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Contexts of Play services' own package, whose code and resources the SDK reads.
 */
public final class RemoteContexts {

    /**
     * Play services' package context with its code; null when Play services is not installed.
     */
    public static Context getRemoteContext(Context context) {
        try {
            return context.createPackageContext("com.google.android.gms", Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

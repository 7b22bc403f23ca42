/*
 * Reports whether this app is running as an instant app and caches the answer for the application
 * context it last checked. Where the platform supports instant apps it asks the package manager.
 * Otherwise it tries to load a runtime class through the caller's class loader.
 */
package garteto.ads2;

import android.content.Context;

import garteto.common.CommonUtils;

public class InstantAppChecker {

    // Result is cached for the last application context checked.
    public static Context cachedContext;

    public static Boolean cachedResult;

    public static synchronized boolean isInstantApp2(Context context) {
        synchronized (InstantAppChecker.class) {
            Context applicationContext = context.getApplicationContext();
            // A cache hit needs the same application context object, compared by reference. A
            // different context recomputes the answer and replaces the single cached pair.
            if (cachedContext != null && cachedResult != null && cachedContext == applicationContext) {
                return cachedResult.booleanValue();
            }
            cachedResult = null;
            if (CommonUtils.supportsInstantApps()) {
                cachedResult = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
            } else {
                try {
                    // Uses the class loader of the passed context, not of the application context.
                    // If the class is found the answer is true; ClassNotFoundException gives
                    // false.
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    cachedResult = true;
                } catch (ClassNotFoundException e) {
                    cachedResult = false;
                }
            }
            cachedContext = applicationContext;
            boolean booleanValue = cachedResult.booleanValue();
            return booleanValue;
        }
    }
}

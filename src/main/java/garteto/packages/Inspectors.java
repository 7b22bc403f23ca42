package garteto.packages;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads packages' information for the ads SDK: the package manager of the app's context.
 */
public final class Inspectors {
    public static PackageManager getInspector(Context context) {
        return context.getApplicationContext() != null ? context.getApplicationContext().getPackageManager() : context.getPackageManager();
    }
}

/*
 * Returns the names of permissions the app's own package requested and was granted, read from its
 * package info with GET_PERMISSIONS. If the package can't be found or reports no permission
 * arrays, an empty list comes back instead of an error.
 */
package garteto.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import garteto.packages.Inspectors;
import garteto.core.SignalsCollector;

/** Collects the permissions that have been granted to the application. */
public final class RequestedPermissionsCallable implements Callable {
    public final AdsInitializer owner;

    public RequestedPermissionsCallable(AdsInitializer owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        Context context = SignalsCollector.getAppContext(owner.appContext);
        List<String> contextNames = new ArrayList<String>();

        PackageInfo packageInfo;
        try {
            packageInfo = Inspectors.getInspector(context)
                    .getPackageInfo(context.getApplicationInfo().packageName, PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            return contextNames;
        }
        // Both arrays are needed, since each name is matched to its grant flags by index.
        if (packageInfo.requestedPermissions == null || packageInfo.requestedPermissionsFlags == null) {
            return contextNames;
        }
        for (int i = 0; i < packageInfo.requestedPermissions.length; i++) {
            // Keeps a name only when the granted bit is set; a requested but denied permission has
            // the bit clear and is left out.
            if ((packageInfo.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                contextNames.add(packageInfo.requestedPermissions[i]);
            }
        }
        return contextNames;
    }
}

package garteto.ads;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Lists the permissions the producer's package requests and has been granted.
 */
public final class ArrayListCallable implements Callable<ResponseCache2> {
    public final PackageInfoProducer producer;

    public ArrayListCallable(PackageInfoProducer producer) {
        this.producer = producer;
    }

    @Override
    public final ResponseCache2 call() {
        ArrayList<String> permissions = new ArrayList<>();
        PackageInfo packageInfo = this.producer.packageInfo;
        if (packageInfo != null && packageInfo.requestedPermissions != null && packageInfo.requestedPermissionsFlags != null) {
            for (int i = 0; i < packageInfo.requestedPermissions.length; i++) {
                if ((packageInfo.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                    permissions.add(packageInfo.requestedPermissions[i]);
                }
            }
        }
        return new PermissionsBundleSetter(permissions);
    }
}

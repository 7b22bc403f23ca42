/*
 * Supplies itself as a completed future. When filling a Bundle it writes the package name under
 * "pn" and, if package info exists, the version code under "vc".
 */
package garteto.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

public final class PackageInfoBundle implements BundleSetter, TypedSupplier<BundleSetter<Bundle>> {
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;

    public PackageInfoBundle(ApplicationInfo applicationInfo2, PackageInfo packageInfo2) {
        this.applicationInfo = applicationInfo2;
        this.packageInfo = packageInfo2;
    }

    @Override
    public final ListenableFuture<BundleSetter<Bundle>> get() {
        return AdLog.immediateFuture(this);
    }

    @Override
    public final void fill(Object b) {
        Bundle bundle = (Bundle) b;
        // A null PackageInfo leaves versionCode null, so the "vc" key is left out rather than
        // written as zero.
        Integer versionCode = this.packageInfo == null ? null : Integer.valueOf(this.packageInfo.versionCode);
        bundle.putString("pn", this.applicationInfo.packageName);
        if (versionCode != null) {
            bundle.putInt("vc", versionCode);
        }
    }
}

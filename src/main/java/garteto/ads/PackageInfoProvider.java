/*
 * Provider that on each get reads the ApplicationInfo and PackageInfo from its two injected
 * providers and pairs them in a new PackageInfoBundle. No result is cached, so each call queries
 * both providers again and returns a separate bundle.
 */
package garteto.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class PackageInfoProvider implements Provider {
    public final Provider<ApplicationInfo> applicationInfoProvider;
    public final Provider<PackageInfo> packageInfoProvider;

    public PackageInfoProvider(Provider<ApplicationInfo> applicationInfoProvider, Provider<PackageInfo> packageInfoProvider) {
        this.applicationInfoProvider = applicationInfoProvider;
        this.packageInfoProvider = packageInfoProvider;
    }

    @Override
    public final Object get() {
        ApplicationInfo applicationInfo = this.applicationInfoProvider.get();
        PackageInfo packageInfo = this.packageInfoProvider.get();
        return new PackageInfoBundle(applicationInfo, packageInfo);
    }
}

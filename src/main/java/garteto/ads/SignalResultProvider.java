package garteto.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Provides the package info of the provided application, or null when the package manager does
 * not know it.
 */
public final class SignalResultProvider implements Provider<PackageInfo> {
    public final Provider<Context> contextProvider;
    public final Provider<ApplicationInfo> appInfoProvider;

    public SignalResultProvider(final Provider<Context> contextProvider, final Provider<ApplicationInfo> appInfoProvider) {
        this.contextProvider = contextProvider;
        this.appInfoProvider = appInfoProvider;
    }

    @Override
    public final PackageInfo get() {
        Context context = this.contextProvider.get();
        ApplicationInfo appInfo = this.appInfoProvider.get();
        try {
            return context.getPackageManager().getPackageInfo(appInfo.packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

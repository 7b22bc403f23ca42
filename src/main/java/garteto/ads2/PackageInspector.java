/*
 * Wraps the PackageManager of a stored context to look up application info, package info and
 * labels by package name. It also decides whether the current binder caller is an instant app. An
 * unknown package makes each lookup throw NameNotFoundException.
 */
package garteto.ads2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import garteto.common.CommonUtils;

public class PackageInspector {

    public final Context context;

    public PackageInspector(Context context) {
        this.context = context;
    }

    public ApplicationInfo getApplicationInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    public PackageInfo getPackageInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    /**
     * Fetches ApplicationInfo with flags 0 first, because getApplicationLabel needs it. An unknown
     * package throws before any label is read.
     */
    public CharSequence getApplicationLabel2(String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(str, 0));
    }

    /**
     * A call from this process's own uid uses InstantAppChecker's cached check. For other callers
     * it maps the calling uid to a package name and asks the package manager. It returns false
     * when the platform lacks instant-app support or the uid has no name.
     */
    public boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantAppChecker.isInstantApp2(this.context);
        }
        if (CommonUtils.supportsInstantApps()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }
}

package garteto.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's context with the SDK version it runs, and the package infos built so far, by package
 * name.
 */
public final class ContextHolder {
    public final Context context;
    public final VersionInfo versionInfo = VersionInfo.createDefault();
    public final Map<String, PackageInfoHolder> packageInfoCache = new HashMap<>();

    public ContextHolder(Context context) {
        this.context = context;
    }
}

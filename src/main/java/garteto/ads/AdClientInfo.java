package garteto.ads;

import android.content.Context;

/**
 * The context and SDK version an ad client reports its errors with.
 */
public final class AdClientInfo {
    public final Context context;
    public final VersionInfo versionInfo;

    public AdClientInfo(Context context, VersionInfo versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }
}

package garteto.ads;

import android.content.Context;

/**
 * The client of the ads SDK core script: the context and SDK version it runs with and where the
 * script is loaded from.
 */
public final class AdClient {
    public final Context context;
    public final VersionInfo versionInfo;
    public final String scriptUrl;

    public AdClient(Context context, VersionInfo versionInfo, String scriptUrl) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.scriptUrl = scriptUrl;
    }
}

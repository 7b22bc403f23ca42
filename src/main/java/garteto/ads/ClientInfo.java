package garteto.ads;

import org.json.JSONObject;

/**
 * What an ad's active-view reports say about it: the session it was loaded in, the SDK version,
 * its format, its active-view JSON and whether it is a native ad.
 */
public final class ClientInfo {
    public final String sessionId;
    public final VersionInfo versionInfo;
    public final String format;
    public final JSONObject activeViewJson;
    public final boolean isNative;

    public ClientInfo(String sessionId, VersionInfo versionInfo, String format, JSONObject activeViewJson, boolean isNative) {
        this.sessionId = sessionId;
        this.versionInfo = versionInfo;
        this.format = format;
        this.activeViewJson = activeViewJson;
        this.isNative = isNative;
    }
}

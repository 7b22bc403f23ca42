/*
 * Converter that turns an AdConfig into RequestParams for the stored Context, copying the config's
 * timeout and URL text along with the version string and the ad unit id.
 */
package garteto.ads;

import android.content.Context;

public final class RequestMapper implements Converter {
    public final AdLoadCallback adLoadCallback;
    public final Context context;
    public final VersionInfo versionInfo;

    public RequestMapper(Context context, VersionInfo versionInfo, AdLoadCallback adLoadCallback) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.adLoadCallback = adLoadCallback;
    }

    @Override
    public final Object convert(Object obj) {
        Context context = this.context;
        VersionInfo versionInfo = this.versionInfo;
        AdLoadCallback adLoadCallback = this.adLoadCallback;
        // The input must be an AdConfig; its url is turned into text with toString(), so a null
        // url throws NullPointerException.
        AdConfig adConfig = (AdConfig) obj;
        RequestParams params = new RequestParams(context);
        params.timeout = adConfig.timeout;
        params.url = adConfig.url.toString();
        params.version = versionInfo.versionString;
        params.adUnitId = adLoadCallback.adUnitId;
        return params;
    }
}

package garteto.ads;

import android.content.Context;

/**
 * What a renderer request is made with: the context, the ad's URL and how long it may take, the
 * SDK version and the ad unit.
 */
public final class RequestParams {
    public final Context context;
    public int timeout;
    public String url;
    public String version;
    public String adUnitId;

    public RequestParams(Context context) {
        this.context = context;
    }
}

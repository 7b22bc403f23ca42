package garteto.ads;

import android.content.Context;

/**
 * The network client of an ad component: the request parameters and the sender its reports go out
 * with, the ad's configuration and the context.
 */
public final class NetworkClient {
    public final ConcurrentParamMap paramMap;
    public final AdRequestSender requestSender;
    public final AdConfig adConfig;
    public final Context context;

    public NetworkClient(final ConcurrentParamMap paramMap, final AdRequestSender requestSender, final AdConfig adConfig, final Context context) {
        this.paramMap = paramMap;
        this.requestSender = requestSender;
        this.adConfig = adConfig;
        this.context = context;
    }
}

/*
 * Network interceptor that tries a GmsCore asset fetch before the usual handling. Only cacheable
 * requests with method code 0 whose URL fully matches the configured pattern qualify, and the
 * installed GmsCore must pass a version check. A non-null fetch result is logged and returned; a
 * null result is logged and the request falls through to the parent handler, as all other requests
 * do.
 */
package garteto.ads;

import android.content.Context;

import java.util.regex.Pattern;

/**
 * <code>GmsCoreAssetInterceptor</code> serves cacheable requests whose URL matches the configured asset pattern
 * through GmsCore when it is recent enough, and otherwise falls back to the default handling.
 */
public final class GmsCoreAssetInterceptor extends BaseInterceptor {
    public final Context context;

    public GmsCoreAssetInterceptor(Context context, RequestProcessor processor) {
        super(processor);
        this.context = context;
    }

    @Override
    public final Response handleRequest(NetworkRequest<?> request) throws AdException {
        Response response;
        // Both conditions are required; any other request skips the asset path and goes straight
        // to the parent handler.
        if (request.shouldCache && request.method == 0) {
            String url = request.url;
            String pattern = AdsComponents.INSTANCE.analytics.getValue(ConfigKeys.ASSET_PATTERN);
            // Pattern.matches needs the whole URL to match, not just part of it, and the version
            // check runs only after the URL matches.
            if (Pattern.matches(pattern, url) && AdsComponents.INSTANCE.helper.checkGmsCoreVersion(context, 13400000)) {
                response = new RemoteAssetsFetcher(context).execute(request);
                // A null fetch result is logged as a failure and the request then falls through to
                // the parent handler below.
                if (response != null) {
                    String valueOf = String.valueOf(request.url);
                    AdLog.debug(valueOf.length() != 0 ? "Got gmscore asset response: ".concat(valueOf) : new String("Got gmscore asset response: "));
                    return response;
                }
                String valueOf2 = String.valueOf(request.url);
                AdLog.debug(valueOf2.length() != 0 ? "Failed to get gmscore asset response: ".concat(valueOf2) : new String("Failed to get gmscore asset response: "));
            }
        }
        response = super.handleRequest(request);
        return response;
    }
}

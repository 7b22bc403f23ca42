/*
 * Keeps one process-wide request queue, created lazily under a static lock and shared by every
 * instance; constructing an instance makes sure it exists. enqueueFetch and performRequest add
 * requests to it and return futures that those requests complete. enqueueFetch reads the static
 * field directly, so an instance or a getRequestQueue call must come first.
 */
package garteto.ads;

import android.content.Context;

import java.io.File;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RequestQueueProvider {
    public static final Object lock;
    public static RequestQueue requestQueue;

    public RequestQueueProvider(Context context) {
        Context context2;
        // The application context is used when there is one, so the static queue does not keep a
        // shorter-lived context.
        if (context.getApplicationContext() != null) {
            context2 = context.getApplicationContext();
        } else {
            context2 = context;
        }
        getRequestQueue(context2);
    }

    public static ListenableFuture<Response> enqueueFetch(String urlToFetch) {
        SettableFutureWrapper<Response> responseWrapper = new SettableFutureWrapper<>();
        requestQueue.add(new FetchRequest(urlToFetch, responseWrapper));
        return responseWrapper;
    }

    public final ListenableFuture<String> performRequest(int method, String url, Map<String, String> headers, byte[] body) {
        // The string result lands in this value, which starts as null; the error handler gets the
        // same value and the url.
        LiveValue<String> liveValue = new LiveValue<>(null);
        UrlLoadErrorHandler urlLoadErrorHandler = new UrlLoadErrorHandler(url, liveValue);
        DebugHelper debugHelper = new DebugHelper((File) null);
        StringNetworkRequest networkRequest = new StringNetworkRequest(method, url, liveValue, urlLoadErrorHandler, body, headers, debugHelper);
        // When debugging is on, the request's headers and body are logged before the request is
        // queued.
        if (DebugHelper.isEnabled()) {
            try {
                Map<String, String> allHeaders = networkRequest.getHeaders();
                byte[] bodyToLog = networkRequest.responseBody;
                if (DebugHelper.isEnabled()) {
                    debugHelper.log("onNetworkRequest", new JsonRequestWriter(url, "GET", allHeaders, bodyToLog));
                }
            } catch (RequestAuthException requestException) {
                AdLog.logError(requestException.getMessage());
            }
        }
        requestQueue.add(networkRequest);
        return liveValue;
    }

    public static RequestQueue getRequestQueue(Context context) {
        // The lock makes creation happen once even with concurrent callers; later calls return the
        // existing queue and ignore the context passed.
        synchronized (lock) {
            if (requestQueue == null) {
                ConfigKeys.initialize(context);
                RequestQueue volleyQueue;
                // The config flag chooses the cache: an admob_volley folder in the app cache
                // directory with the asset-intercepting network, or a CacheFileStore with the base
                // network.
                if (AdsComponents.INSTANCE.analytics.getValue(ConfigKeys.VOLLEY_CACHE_DIR_ENABLED).booleanValue()) {
                    GmsCoreAssetInterceptor network = new GmsCoreAssetInterceptor(context, new HttpStack());
                    File cacheDir = new File(context.getCacheDir(), "admob_volley");
                    volleyQueue = new RequestQueue(new DiskCache(cacheDir), network);
                } else {
                    BaseInterceptor network = new BaseInterceptor(new HttpStack());
                    CacheFileStore cacheFileStore = new CacheFileStore(context.getApplicationContext());
                    volleyQueue = new RequestQueue(new DiskCache(cacheFileStore), network);
                }
                // The queue is started before it is published, so no caller sees a queue that has
                // not started.
                volleyQueue.start2();
                requestQueue = volleyQueue;
            }
            return requestQueue;
        }
    }

    static {
        lock = new Object();
    }
}

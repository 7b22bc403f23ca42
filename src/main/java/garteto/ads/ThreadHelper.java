package garteto.ads;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Calls into the app's measurement service through its remote proxy, once one is set; a call that
 * can't be made gives the fallback instead.
 */
public final class ThreadHelper {
    public final AtomicReference<RemoteBinder> remoteBinder = new AtomicReference<>(null);

    /**
     * One call on the measurement proxy.
     */
    public interface ProxyCall<T> {
        T call(RemoteBinder proxy) throws Exception;
    }

    public final <T> T executeWithFallback(String method, T fallback, ProxyCall<T> call) {
        RemoteBinder proxy = this.remoteBinder.get();
        if (proxy == null) {
            return fallback;
        }
        try {
            return call.call(proxy);
        } catch (Exception e) {
            reportFailure(method, false);
            return fallback;
        }
    }

    /**
     * Logs a measurement method that failed; with noProxy the proxy was missing altogether.
     */
    public final void reportFailure(String method, boolean noProxy) {
        AdLog.warn("Invoke Firebase method " + method + " error.");
        if (noProxy) {
            AdLog.warn("The Google Mobile Ads SDK will not integrate with Firebase. Admob/Firebase integration requires the latest Firebase SDK jar.");
        }
    }
}

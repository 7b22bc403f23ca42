/*
 * Callable that asks the session's policy to fetch for one ad request and waits for the result as
 * an InputStream. The wait is bounded by the configured fetch timeout in seconds. When the wait
 * runs out, get throws TimeoutException, and a failed fetch surfaces as ExecutionException.
 */
package garteto.ads;

import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class StreamFetcher implements Callable {
    public final SessionParams sessionParams;
    public final AdInfoParcel adInfo;

    public StreamFetcher(SessionParams sessionParams, AdInfoParcel adInfoParcel) {
        this.sessionParams = sessionParams;
        this.adInfo = adInfoParcel;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        SessionParams sessionParams = this.sessionParams;
        // With fetchTimeoutKey set to 5, the call blocks for at most five seconds.
        return (InputStream) sessionParams.policy.fetchByRequest(this.adInfo).get(((Integer) AdsComponents.INSTANCE.analytics.getValue(ConfigKeys.fetchTimeoutKey)).intValue(), TimeUnit.SECONDS);
    }
}

/*
 * Supplies advertising-ID signals as a future, gated by the adIdEnabledKey config flag read from
 * the AdsComponents analytics. When enabled, it asks the client for advertising info, maps the
 * result with AdIdMapper on the executor, bounds the wait by adIdTimeoutKey milliseconds using the
 * scheduler, and hands any Throwable from that chain to a FallbackFunction built from this
 * provider.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdIdSignalsProvider implements TypedSupplier<AdIdSignals> {
    public final AdInfoProvider2 client;
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public AdIdSignalsProvider(AdInfoProvider2 adInfoProvider2, Context context, ScheduledExecutorService scheduledExecutorService, Executor executor) {
        this.client = adInfoProvider2;
        this.context = context;
        this.scheduler = scheduledExecutorService;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<AdIdSignals> get() {
        ConfigKey<Boolean> enabledFlag = ConfigKeys.adIdEnabledKey;
        if (AdsComponents.INSTANCE.analytics.get(enabledFlag).booleanValue()) {
            ChainedFuture chain = ChainedFuture.from(this.client.getAdvertisingInfo(this.context)).transform(AdIdMapper.INSTANCE, this.executor);
            ConfigKey<Long> timeoutFlag = ConfigKeys.adIdTimeoutKey;
            return chain.withTimeout(AdsComponents.INSTANCE.analytics.get(timeoutFlag).longValue(), TimeUnit.MILLISECONDS, this.scheduler)
                    .catching(Throwable.class, new FallbackFunction(this), this.executor);
        }
        // With the flag off the client is never called and callers get a failed future rather than
        // null.
        Exception exception = new Exception("Did not ad Ad ID into query param.");
        return AdLog.failedFuture(exception);
    }
}

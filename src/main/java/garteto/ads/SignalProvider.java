/*
 * Builds RTB signal writers off the caller's thread. Its fields bundle the executors, app id,
 * component holder, context, callback and cache that RtbSignalsCallable receives through the
 * provider passed to it. The scheduler is held alongside the dispatcher, which runs the callable.
 * appId is the only non-final field, so it can be changed after construction and before get.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalProvider implements TypedSupplier<RtbBundleWriter> {
    public final ListeningExecutorService dispatcher;
    public final ScheduledExecutorService scheduler;
    public String appId;
    public final ComponentHolder settingsProvider;
    public final Context context;
    public final AdLoadCallback clientFactory;
    public final CacheLookup storage;

    public SignalProvider(ListeningExecutorService taskExecutor, ScheduledExecutorService scheduledExecutorService, String str, ComponentHolder settingsProvider, Context context, AdLoadCallback adLoadCallback, CacheLookup cacheLookup) {
        this.dispatcher = taskExecutor;
        this.scheduler = scheduledExecutorService;
        this.appId = str;
        this.settingsProvider = settingsProvider;
        this.context = context;
        this.clientFactory = adLoadCallback;
        this.storage = cacheLookup;
    }

    @Override
    public final ListenableFuture<RtbBundleWriter> get() {
        // With SIGNALS_ENABLED off, this returns an already-completed future holding null, and
        // RtbSignalsCallable never runs. Otherwise the callable is submitted to the dispatcher.
        if (AdsComponents.INSTANCE.analytics.getBoolean(ConfigKeys.SIGNALS_ENABLED).booleanValue()) {
            return AdLog.submitCallable(new RtbSignalsCallable(this), this.dispatcher);
        }
        return AdLog.immediateFuture(null);
    }
}

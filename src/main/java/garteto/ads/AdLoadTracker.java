package garteto.ads;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import garteto.core.ServiceLocator;

/**
 * Tracks the initialization of the mediation adapters after the first ad load: started once, it
 * keeps the status of each adapter initialized, and hands them out as payloads.
 */
public final class AdLoadTracker {
    public final Executor executor;
    public final Context context;
    public final WeakReference<Context> contextRef;
    public final Executor blockingExecutor;
    public final Module settings;
    public final ScheduledExecutorService scheduler;
    public final StatsCollector config;
    public final VersionInfo versionData;
    public final List<AdRequestInfo> statuses = new ArrayList<>();
    public boolean started;
    public long startTime;
    /**
     * Set once the app's settings came back (or failed), so the adapters' initialization began.
     */
    public boolean done;
    /**
     * Completes with whether the initialization finished; fails when the settings could not be had.
     */
    public final SettableFutureWrapper<Boolean> callback = new SettableFutureWrapper<>();
    public final Registry registry = new Registry();

    public AdLoadTracker(Executor executor, Context context, WeakReference<Context> contextRef, Executor blockingExecutor, Module settings, ScheduledExecutorService scheduler, StatsCollector config, VersionInfo versionData) {
        this.executor = executor;
        this.context = context;
        this.contextRef = contextRef;
        this.blockingExecutor = blockingExecutor;
        this.settings = settings;
        this.scheduler = scheduler;
        this.config = config;
        this.versionData = versionData;
    }

    /**
     * Starts tracking on the first call; later calls do nothing.
     */
    public final synchronized void track() {
        if (this.started) {
            return;
        }
        this.started = true;
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Records an adapter's (or "com.google.android.gms.ads.MobileAds"') initialization outcome.
     */
    public static void complete(AdLoadTracker tracker, String adapter, boolean ready, String description, int latencyMillis) {
        synchronized (tracker) {
            tracker.statuses.add(new AdRequestInfo(adapter, ready, latencyMillis, description));
        }
    }

    public static void logResult(AdLoadTracker tracker, String adapter, boolean ready, String description, int latencyMillis) {
        complete(tracker, adapter, ready, description, latencyMillis);
    }

    /**
     * An adapter's initialization timed out unless its future completed meanwhile.
     */
    public final void report(Object lock, SettableFutureWrapper future, String adapter, long adapterStartTime) {
        synchronized (lock) {
            if (!future.isDone()) {
                complete(this, adapter, false, "Timeout.", (int) (ServiceLocator.instance.preferences.currentTimeMillis() - adapterStartTime));
                this.registry.markFailed(adapter, "timeout");
                future.set(false);
            }
        }
    }

    /**
     * The whole initialization timed out unless the settings came back meanwhile.
     */
    public final synchronized void dispatchTimeout() {
        if (this.done) {
            return;
        }
        complete(this, "com.google.android.gms.ads.MobileAds", false, "Timeout.", (int) (ServiceLocator.instance.preferences.currentTimeMillis() - this.startTime));
        this.registry.markFailed("com.google.android.gms.ads.MobileAds", "timeout");
        this.callback.setException(new Exception());
    }

    /**
     * Handles what came back with the app's settings (queued by MobileAdsCallback through
     * DeferredCall). Stand-in: the SDK starts the mediation adapters from it through the remote
     * adapter service, which is not rebuilt, so none is started and the initialization counts as
     * finished.
     */
    public final void handleMessage(String settings) {
        this.callback.set(true);
    }

    /**
     * The status of every adapter initialized so far.
     */
    public final synchronized List<AdRequestInfo> getPayloads() {
        return new ArrayList<>(this.statuses);
    }

    /**
     * Logs each adapter's initialization outcome.
     */
    public static final class Registry {
        public final void markReady(String adapter) {
            AdLog.debug("Adapter " + adapter + " initialized.");
        }

        public final void markFailed(String adapter, String reason) {
            AdLog.debug("Adapter " + adapter + " failed to initialize: " + reason);
        }
    }
}

package garteto.ads;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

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
    public final ConfigHolder config;
    public final VersionData versionData;
    public final List<AdRequestInfo> statuses = new ArrayList<>();
    public boolean started;
    public long startTime;

    public AdLoadTracker(Executor executor, Context context, WeakReference<Context> contextRef, Executor blockingExecutor, Module settings, ScheduledExecutorService scheduler, ConfigHolder config, VersionData versionData) {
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
     * The status of every adapter initialized so far.
     */
    public final synchronized List<AdRequestInfo> getPayloads() {
        return new ArrayList<>(this.statuses);
    }
}

package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * What the app's attestation token is fetched with: config asked within timeoutMillis, a failure
 * reported through client.
 */
public final class DelayedTaskProvider {
    public final AdInfoProvider2 config;
    public final int timeoutMillis;
    public final Context context;
    public final AdsInitializer client;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public DelayedTaskProvider(AdInfoProvider2 config, int timeoutMillis, Context context, AdsInitializer client, ScheduledExecutorService scheduler, Executor executor) {
        this.config = config;
        this.timeoutMillis = timeoutMillis;
        this.context = context;
        this.client = client;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}

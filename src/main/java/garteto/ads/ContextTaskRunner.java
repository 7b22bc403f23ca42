package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Runs an ad's work for a context: on the executor, or later on the scheduler.
 */
public final class ContextTaskRunner {
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public ContextTaskRunner(Context context, ScheduledExecutorService scheduler, Executor executor) {
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}

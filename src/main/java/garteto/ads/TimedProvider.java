package garteto.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A service bundle's settings with the scheduler its timed work runs on and the context.
 */
public final class TimedProvider {
    public final Settings settings;
    public final ScheduledExecutorService scheduler;
    public final Context context;

    public TimedProvider(Settings settings, ScheduledExecutorService scheduler, Context context) {
        this.settings = settings;
        this.scheduler = scheduler;
        this.context = context;
    }
}

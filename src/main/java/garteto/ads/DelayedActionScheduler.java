package garteto.ads;

import java.util.concurrent.ScheduledExecutorService;

import garteto.settings.AppSettings;

/**
 * The scheduler and clock that delayed ad actions are timed with.
 */
public final class DelayedActionScheduler {
    public final ScheduledExecutorService scheduler;
    public final AppSettings clock;

    public DelayedActionScheduler(ScheduledExecutorService scheduler, AppSettings clock) {
        this.scheduler = scheduler;
        this.clock = clock;
    }
}

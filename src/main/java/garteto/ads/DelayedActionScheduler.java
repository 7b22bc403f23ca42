package garteto.ads;

import java.util.concurrent.ScheduledExecutorService;

import garteto.settings.AppSettings;

/**
 * The scheduler and clock that delayed ad actions are timed with.
 */
public final class DelayedActionScheduler implements TimerWrapper {
    public final ScheduledExecutorService scheduler;
    public final AppSettings clock;

    public DelayedActionScheduler(ScheduledExecutorService scheduler, AppSettings clock) {
        this.scheduler = scheduler;
        this.clock = clock;
    }

    /**
     * Stand-in: called through LifecycleCallbacks when a web view of an AdCreator reports success;
     * what the SDK pauses here is not shown in this tree, so it does nothing.
     */
    @Override
    public final void onPause() {
    }

    /**
     * Stand-in: called through LifecycleCallbacks when a web view of an AdCreator reports an
     * error; does nothing, as onPause.
     */
    @Override
    public final void onResume() {
    }
}

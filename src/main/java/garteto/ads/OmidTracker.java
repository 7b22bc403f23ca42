package garteto.ads;

import java.util.concurrent.Executor;

/**
 * Stand-in: the tracker that runs the SDK's hidden signal program, whose signals the tracker's
 * tasks (TrackingTask, MeasurementTask, DeviceInfoRunnable and the touch runnables) time and report.
 * The program is loaded from bytes the SDK keeps hidden, which is not rebuilt here: none is loaded,
 * so the tracker is never enabled and its collector stays null.
 */
public final class OmidTracker {
    public final Executor executor;
    /** Reports the tasks' timings and failures. */
    public final ErrorReporter reporter;
    /** The loaded program's signal collector; null, as no program is loaded. */
    public AdEventCallbacks collector;

    public OmidTracker(final Executor executor, final ErrorReporter reporter) {
        this.executor = executor;
        this.reporter = reporter;
    }

    /**
     * Starts setting up the tracker; InitRunnable then queues the program load. Stand-in: there is
     * nothing to set up.
     */
    public void init() {
    }

    /**
     * Makes sure the tracker is set up before a task uses it. Stand-in: no program is loaded, so
     * there is nothing to wait for.
     */
    public void initialize() {
    }

    /**
     * Whether a program is loaded and its collector may be used. Stand-in: never.
     */
    public boolean isEnabled() {
        return false;
    }

    /**
     * Loads the tracker's program. Stand-in: the program is hidden and not loaded, so the tracker
     * stays not enabled.
     */
    public static void execute(final OmidTracker tracker) {
    }
}

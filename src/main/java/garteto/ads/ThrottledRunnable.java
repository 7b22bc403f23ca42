package garteto.ads;

/**
 * Runs a task of a ThrottledExecutor; once a task has started, a rejection is no longer the
 * executor's to report.
 */
public final class ThrottledRunnable implements Runnable {
    public final ThrottledExecutor owner;
    public final Runnable task;

    public ThrottledRunnable(ThrottledExecutor owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        this.owner.reportFailures = false;
        this.task.run();
    }
}

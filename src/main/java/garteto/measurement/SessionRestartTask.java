package garteto.measurement;

public final class SessionRestartTask extends DelayedWorker {
    public final SessionTracker owner;

    public SessionRestartTask(SessionTracker tracker, ServiceProvider provider) {
        super(provider);
        this.owner = tracker;
    }

    /**
     * The state check comes first, then the session update; the store records the clock time only
     * after the update.
     */
    public final void execute() {
        SessionTracker tracker = this.owner;
        tracker.host.checkState();
        tracker.updateSession(false, false);
        tracker.host.sessionStore().recordTime(tracker.host.serviceContext.clock.currentTimeMillis());
    }
}

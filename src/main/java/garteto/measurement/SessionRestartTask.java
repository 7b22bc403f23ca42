/*
 * Delayed worker bound to a session timer. When executed it flushes the timer's controller and
 * updates the session with both flags false. It then records the clock's current time as the
 * session timestamp in the controller's config.
 */
package garteto.measurement;

public final class SessionRestartTask extends DelayedWorker {
    public final SessionTimer owner;

    public SessionRestartTask(SessionTimer tracker, ServiceProvider provider) {
        super(provider);
        this.owner = tracker;
    }

    public final void execute() {
        SessionTimer tracker = this.owner;
        tracker.controller.flush();
        tracker.updateSession(false, false);
        // The clock is read after updateSession returns, so the stored time is when the update
        // finished, not when execute began.
        tracker.controller.getConfig().sessionTimestamp.set(tracker.controller.serviceContext.clock.currentTimeMillis());
    }
}

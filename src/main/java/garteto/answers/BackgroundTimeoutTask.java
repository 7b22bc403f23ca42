/*
 * Runs when the background timeout fires. It clears pendingFlush so a later pause can store a new
 * future, then calls every flush callback in order.
 */
package garteto.answers;

public class BackgroundTimeoutTask implements Runnable {
    public final EventsExecutor detector;

    public BackgroundTimeoutTask(EventsExecutor backgroundDetector) {
        this.detector = backgroundDetector;
    }

    @Override
    public void run() {
        EventsExecutor eventsExecutor = this.detector;
        eventsExecutor.pendingFlush.set(null);
        for (EventsExecutor.FlushCallback execute : eventsExecutor.callbacks) {
            execute.execute();
        }
    }
}

/*
 * Initializes the shared OmidTracker held by Bridge and then queues a TaskRunner4 for it on the
 * tracker's own executor.
 */
package garteto.ads;

public final class InitRunnable
    implements Runnable
{
    @Override
    public final void run()
    {
        try
        {
            // init runs on this thread before the task is queued; any Exception from either step
            // is reported with code 2001 and -1L and not rethrown.
            Bridge.tracker.init();
            OmidTracker tracker = Bridge.tracker;
            tracker.executor.execute(new TaskRunner4(tracker));
            return;
        }
        catch (Exception exception)
        {
            Bridge.errorReporter.reportException(2001, -1L, exception);
        }
        return;
    }
}

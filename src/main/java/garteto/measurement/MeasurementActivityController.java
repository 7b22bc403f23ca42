/*
 * Owns the three activity-lifecycle helpers and the main-thread handler they post delayed work to.
 * scheduleActivityResumed and scheduleActivityPaused read the wall-clock time on the calling
 * thread. They then post an ActivityResumedTask or ActivityPausedTask through the dispatcher,
 * wrapped in an ExceptionReporter, so the lifecycle work runs on the worker with the original
 * event time.
 */
package garteto.measurement;

import android.os.Handler;
import android.os.Looper;

import garteto.common.ParcelWriter;
import garteto.measurement2.MainHandler;

public final class MeasurementActivityController extends OneTimeInitializer {
    public Handler handler;
    public AdLogger foregroundTracker = new AdLogger(this);
    public SessionTimer sessionController = new SessionTimer(this);
    public PauseTaskHolder pauseHelper = new PauseTaskHolder(this);

    public MeasurementActivityController(AppServiceContext appServiceContext) {
        super(appServiceContext);
    }

    /**
     * Creates the handler lazily on the main looper and keeps it afterwards. Both lifecycle tasks
     * call this before the pause helper uses the handler.
     */
    public final void ensureHandler() {
        flush();
        if (this.handler == null) {
            this.handler = new MainHandler(Looper.getMainLooper());
        }
    }

    public final void scheduleActivityResumed() {
        // The time is taken before posting, so queueing delay on the worker does not shift the
        // recorded event time.
        long time = this.serviceContext.clock.currentTimeMillis();
        Dispatcher dispatcher = getScheduler();
        ActivityResumedTask activityResumedTask = new ActivityResumedTask(this, time);
        dispatcher.checkInitialized();
        ParcelWriter.checkNotNull(activityResumedTask);
        dispatcher.post(new ExceptionReporter<>(dispatcher, activityResumedTask, "Task exception on worker thread"));
    }

    public final void scheduleActivityPaused() {
        long time = this.serviceContext.clock.currentTimeMillis();
        Dispatcher dispatcher = getScheduler();
        ActivityPausedTask activityPausedTask = new ActivityPausedTask(this, time);
        dispatcher.checkInitialized();
        ParcelWriter.checkNotNull(activityPausedTask);
        dispatcher.post(new ExceptionReporter<>(dispatcher, activityPausedTask, "Task exception on worker thread"));
    }

    @Override
    public final boolean isExternallyInitialized() {
        return false;
    }
}

package garteto.measurement;

import android.os.Handler;
import android.os.Looper;

import garteto.common.ParcelWriter;
import garteto.measurement2.MainThreadHandler;

public final class MeasurementActivityController extends BaseComponent {
    public Handler handler;
    public AdLogger foregroundTracker = new AdLogger(this);
    public SessionTimer sessionController = new SessionTimer(this);
    public PauseTaskHolder pauseHelper = new PauseTaskHolder(this);

    public MeasurementActivityController(AppServiceContext appServiceContext) {
        super(appServiceContext);
    }

    /**
     * Creates the main-looper handler on first use. The pause and resume tasks call this before
     * posting or removing callbacks.
     */
    public final void ensureHandler() {
        checkOnWorkerThread();
        if (this.handler == null) {
            this.handler = new MainThreadHandler(Looper.getMainLooper());
        }
    }

    public final void scheduleActivityResumed() {
        // The time is taken on the calling thread when scheduling, not when the worker runs the
        // task. The task's exceptions go through ExceptionReporter.
        long time = this.context.clock.currentTimeMillis();
        Dispatcher dispatcher = getDispatcher();
        ActivityResumedTask activityResumedTask = new ActivityResumedTask(this, time);
        dispatcher.checkReady();
        ParcelWriter.checkNotNull(activityResumedTask);
        dispatcher.submit(new ExceptionReporter<>(dispatcher, activityResumedTask, "Task exception on worker thread"));
    }

    @Override
    public final boolean requiresSetup() {
        return false;
    }
}

/*
 * Records each activity's start, resume, pause and stop in the event recorder, and uses the
 * detector to notice when the app stays in the background. A pause schedules a
 * BackgroundTimeoutTask 5000 ms later and stores its future in pendingFlush. A resume clears
 * firstRun and cancels that future, so the flush callbacks run only after five seconds with no
 * resume. Create, save-state and destroy events are ignored.
 */
package garteto.answers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import garteto.logging.FabricLogger;

public class ActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final EventRecorder eventRecorder;
    public final EventsExecutor detector;

    public ActivityLifecycleCallbacks(EventRecorder eventRecorder, EventsExecutor detector)
    {
      this.eventRecorder = eventRecorder;
      this.detector = detector;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.eventRecorder.recordEvent(activity, Event.Type.RESUME);
        EventsExecutor detector = this.detector;
        // Clearing firstRun lets the next pause schedule a fresh timeout.
        detector.firstRun = false;
        // getAndSet(null) hands the pending future to just one caller; cancel(false) stops it if
        // it has not started but does not interrupt a run already in progress.
        ScheduledFuture scheduledTask = detector.pendingFlush.getAndSet(null);
        if (scheduledTask != null) {
            scheduledTask.cancel(false);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.eventRecorder.recordEvent(activity, Event.Type.START);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.eventRecorder.recordEvent(activity, Event.Type.STOP);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.eventRecorder.recordEvent(activity, Event.Type.PAUSE);

        EventsExecutor detector = this.detector;
        // firstRun is true while a timeout is already scheduled since the last resume, so repeated
        // pauses don't stack tasks.
        if (detector.enabled && !detector.firstRun) {
            detector.firstRun = true;
            try {
                // The future is stored only if none is already held; the stored one is what
                // onActivityResumed cancels.
                detector.pendingFlush.compareAndSet(null, detector.executor.schedule(new BackgroundTimeoutTask(detector), 5000L, TimeUnit.MILLISECONDS));
            } catch (RejectedExecutionException e) {
                // Level 3 matches Android's Log.DEBUG.
                if (FabricLogger.getLogger().isLoggable("Answers", 3)) {
                    Log.d("Answers", "Failed to schedule background detector", e);
                }
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

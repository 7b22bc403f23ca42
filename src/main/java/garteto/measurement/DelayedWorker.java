/*
 * Base for work that runs once after a delay. schedule posts the shared ScheduledTask to a
 * main-looper handler and stamps scheduledTime, cancel clears the stamp and removes the post, and
 * subclasses supply execute.
 */
package garteto.measurement;

import android.os.Handler;

import garteto.common.ParcelWriter;
import garteto.measurement2.MainHandler;

public abstract class DelayedWorker {
    public final ServiceProvider context;
    public volatile long scheduledTime;
    public final Runnable task;
    public static volatile Handler mainHandler;

    public abstract void execute();

    public DelayedWorker(ServiceProvider servicesProvider) {
        ParcelWriter.checkNotNull(servicesProvider);
        this.context = servicesProvider;
        this.task = new ScheduledTask(this, this.context);
    }

    /**
     * Rescheduling always cancels first, and a negative delay leaves the worker cancelled.
     */
    public final void schedule(long j) {
        cancel();
        if (j >= 0) {
            this.scheduledTime = this.context.getAdvertising().now();
            if (!getHandler().postDelayed(this.task, j)) {
                this.context.getLogger().errorSink.log("Failed to schedule delayed post. time", j);
            }
        }
    }

    /**
     * Double-checked lazy creation on the volatile static field, so all workers share one handler
     * built on the first caller's main looper.
     */
    public final Handler getHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DelayedWorker.class) {
            if (mainHandler == null) {
                mainHandler = new MainHandler(this.context.getContext().getMainLooper());
            }
            return mainHandler;
        }
    }

    public final void cancel() {
        this.scheduledTime = 0;
        getHandler().removeCallbacks(this.task);
    }
}

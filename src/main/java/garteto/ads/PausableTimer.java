/*
 * Runs one delayed task on a scheduled executor and suspends its countdown while connectivity is
 * lost. pause cancels the pending future and stores the time left, and resume reschedules the task
 * for that remainder. The constructor registers the timer as a connectivity listener, so
 * onConnectivityChanged drives pause and resume, and all state is read and written under the
 * instance lock.
 */
package garteto.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

import garteto.core.ServiceLocator;
import garteto.settings.AppSettings;

public final class PausableTimer implements ConnectivityListener {

    public final ScheduledExecutorService executor;
    public final AppSettings clock;
    @GuardedBy("this")
    public long deadline = -1;
    @GuardedBy("this")
    public ScheduledFuture<?> future;
    @GuardedBy("this")
    public long remainingDelay = -1;
    @GuardedBy("this")
    public Runnable task = null;
    @GuardedBy("this")
    public boolean paused = false;

    public PausableTimer(ScheduledExecutorService executor, AppSettings clock) {
        this.executor = executor;
        this.clock = clock;
        ServiceLocator.instance.dataStore.addListener(this);
    }

    @Override
    public final void onConnectivityChanged(boolean isConnected) {
        if (isConnected) {
            resume();
        } else {
            pause();
        }
    }

    public final synchronized void resume() {
        if (paused) {
            // Only a future that pause cancelled is replaced; a remainder of zero or less, or a
            // future that was not cancelled, is left alone. paused is cleared either way.
            if (remainingDelay > 0 && future != null && future.isCancelled()) {
                future = executor.schedule(task, remainingDelay, TimeUnit.MILLISECONDS);
            }
            paused = false;
        }
    }

    public final synchronized void schedule(int delay, Runnable task) {
        this.task = task;
        // The deadline uses clock.now(), the same clock pause uses to compute what is left;
        // scheduling 5000 at time 1000 sets a deadline of 6000.
        this.deadline = clock.now() + delay;
        this.future = executor.schedule(task, delay, TimeUnit.MILLISECONDS);
    }

    public final synchronized void pause() {
        if (!paused) {
            if (future != null && !future.isDone()) {
                future.cancel(true);
                // Pausing at 4000 in that example leaves 2000 ms, which resume uses as the new
                // delay.
                remainingDelay = deadline - clock.now();
            } else {
                remainingDelay = -1;
            }
            paused = true;
        }
    }
}

/*
 * Wraps a cancellation listener so it fires only for a task whose TaskImpl cancelled flag is set.
 * cancel() clears the listener, after which completions are ignored.
 */
package garteto.tasks;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final public class OnCanceledDispatcher<TResult> implements Task<TResult> {

    public final Object lock = new Object();

    public final Executor executor;

    @GuardedBy("mLock")
    public OnCanceledListener listener;

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void addOnCompleteListener(TaskResult task) {
        // The cast requires a TaskImpl; other TaskResult types throw ClassCastException.
        if (((TaskImpl) task).cancelled) {
            synchronized (this.lock) {
                // This early check skips scheduling once the listener is gone; the runnable checks
                // again because cancel() may run in between.
                if (this.listener == null) {
                    return;
                }
            }
            // Scheduled outside the lock so the executor never runs while this dispatcher's lock
            // is held here.
            this.executor.execute(new CanceledDispatchRunnable(this));
        }
    }

    public OnCanceledDispatcher(Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}

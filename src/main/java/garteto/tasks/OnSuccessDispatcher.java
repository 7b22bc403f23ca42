/*
 * Wraps a success listener that fires only when the task reports success. cancel() clears the
 * listener so later completions are ignored.
 */
package garteto.tasks;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final public class OnSuccessDispatcher<TResult> implements Task<TResult> {

    public final Object lock = new Object();

    public final Executor executor;

    @GuardedBy("mLock")
    public OnSuccessListener<? super TResult> listener;

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void addOnCompleteListener(TaskResult<TResult> task) {
        // Fires only for a successful task; failures and cancels are left to the other
        // dispatchers.
        if (task.isSuccessful()) {
            // This early check skips scheduling once cleared; the runnable may see a listener
            // cleared by cancel() in between.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            // Scheduled outside the lock so the executor never runs while this method holds the
            // lock.
            this.executor.execute(new SuccessDispatchRunnable(this, task));
        }
    }

    public OnSuccessDispatcher(Executor executor, OnSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }
}

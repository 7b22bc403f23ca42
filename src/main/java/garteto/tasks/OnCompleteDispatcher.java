/*
 * Wraps a completion listener that fires for every outcome. cancel() clears the listener so later
 * completions are ignored.
 */
package garteto.tasks;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final public class OnCompleteDispatcher<TResult> implements Task<TResult> {

    public final Object lock = new Object();

    public final Executor executor;

    @GuardedBy("mLock")
    public OnCompleteListener<TResult> listener;

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void addOnCompleteListener(TaskResult<TResult> task) {
        // This early check skips scheduling once cleared; CompleteDispatchRunnable checks again
        // under the same lock before calling the listener.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new CompleteDispatchRunnable(this, task));
    }

    public OnCompleteDispatcher(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }
}

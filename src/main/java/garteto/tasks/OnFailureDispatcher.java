/*
 * Wraps a failure listener that fires for a task that is neither successful nor cancelled.
 * cancel() clears the listener so later completions are ignored.
 */
package garteto.tasks;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final public class OnFailureDispatcher<TResult> implements Task<TResult> {

    public final Object lock = new Object();

    public final Executor executor;

    @GuardedBy("mLock")
    public OnFailureListener listener;

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void addOnCompleteListener(TaskResult<TResult> task) {
        // Failure means neither successful nor cancelled; the cast requires the task to be a
        // TaskImpl.
        if (!task.isSuccessful() && !((TaskImpl) task).cancelled) {
            // This early check skips scheduling once cleared; FailureDispatchRunnable checks again
            // under the lock, since cancel() may run in between.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            // Executed outside the lock, so an immediate executor calls the runnable, which then
            // takes the lock itself without nesting.
            this.executor.execute(new FailureDispatchRunnable(this, task));
        }
    }

    public OnFailureDispatcher(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}

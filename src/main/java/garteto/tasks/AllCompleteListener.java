/*
 * Combines the outcomes of a fixed number of underlying tasks into one Void task. Each callback
 * updates its counter under the shared lock and then calls checkCompletion. The combined task is
 * settled when the three counters together reach total. Any failure takes priority over any
 * cancellation, and cancellation over success. All mutable fields are read and written only while
 * holding lock.
 */
package garteto.tasks;

import java.util.concurrent.ExecutionException;

import javax.annotation.concurrent.GuardedBy;

final public class AllCompleteListener implements TaskListener {

    /**
     * The monitor guarding every counter and flag below; checkCompletion relies on callers holding
     * it.
     */
    public final Object lock = new Object();

    /**
     * The number of outcomes expected before the combined task is settled.
     */
    public final int total;

    public final TaskImpl<Void> task;

    @GuardedBy("mLock")
    public int successCount;

    @GuardedBy("mLock")
    public int failureCount;

    @GuardedBy("mLock")
    public int cancelCount;

    @GuardedBy("mLock")
    public Exception exception;

    @GuardedBy("mLock")
    public boolean canceled;

    @Override
    public final void onSuccess(Object result) {
        synchronized (this.lock) {
            this.successCount++;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (this.lock) {
            this.failureCount++;
            // Each failure overwrites the stored exception, so the last one reported becomes the
            // cause.
            this.exception = exception;
            checkCompletion();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            this.cancelCount++;
            this.canceled = true;
            checkCompletion();
        }
    }

    // Settles the combined task once every underlying task has reported.
    @GuardedBy("mLock")
    public final void checkCompletion() {
        // This tests for equality, so the combined task is settled when the last expected report
        // arrives. With total 0 no callback arrives, and this listener never settles the task.
        if (this.successCount + this.failureCount + this.cancelCount == this.total) {
            if (this.exception != null) {
                TaskImpl<Void> combinedTask = this.task;
                int failed = this.failureCount;
                int count = this.total;
                StringBuilder sb = new StringBuilder(54);
                sb.append(failed);
                sb.append(" out of ");
                sb.append(count);
                sb.append(" underlying tasks failed");
                // For example, with total 3, two successes and one failure, the message is "1 out
                // of 3 underlying tasks failed", and the cause is the stored exception.
                combinedTask.trySetException(new ExecutionException(sb.toString(), this.exception));
            } else if (this.canceled) {
                // Reached only when no failure occurred but at least one task was cancelled.
                this.task.trySetCancelled();
            } else {
                this.task.trySetResult(null);
            }
        }
    }

    public AllCompleteListener(int total, TaskImpl<Void> task) {
        this.total = total;
        this.task = task;
    }
}

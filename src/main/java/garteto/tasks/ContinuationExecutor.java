/*
 * Binds a value-returning continuation to an executor and an output task. Each completion notice
 * schedules a ContinuationRunnable, which computes the value and writes it into continuationTask.
 * cancel is unsupported and always throws.
 */
package garteto.tasks;

import java.util.concurrent.Executor;

final public class ContinuationExecutor<TResult, TContinuationResult> implements Task<TResult> {

    public final Executor executor;

    public final Continuation<TResult, TContinuationResult> continuation;

    public final TaskImpl<TContinuationResult> continuationTask;

    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void addOnCompleteListener(TaskResult<TResult> task) {
        // A new runnable is scheduled for every call, so the continuation runs once for each
        // completed task passed in.
        this.executor.execute(new ContinuationRunnable(this, task));
    }

    public ContinuationExecutor(Executor executor, Continuation<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> continuationTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.continuationTask = continuationTask;
    }
}

/*
 * Future whose result comes from a Callable run after its input futures, as an AggregatingFuture.
 * The constructor wraps the callable and executor in a CallableTask before calling init().
 * executeTask submits that task to its executor, and interruptTask forwards cancellation to it.
 * onStateChanged drops the input futures on every change, and it drops the task once the output
 * future is done, so later execute or interrupt calls do nothing.
 */
package garteto.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CallableFuture<V> extends AggregatingFuture<Object, V> {

    public CallableTask<?> task;

    public CallableFuture(ImmutableCollection<? extends ListenableFuture<?>> futures,
        boolean allMustSucceed, Executor executor, Callable<V> callable) {
        super(futures, allMustSucceed, false);
        this.task = new CallableTask(this, callable, executor);
        init();
    }

    /**
     * The input values are ignored, because the result comes only from the callable.
     */
    @Override
    public final void onValueSet(int index, @NullableDecl Object newValue) {

    }

    @Override
    public final void onStateChanged(AggregatingFuture.Stage newState) {
        // A null stage is rejected before any references are cleared.
        if (newState == null) {
            throw new NullPointerException();
        }
        inputFutures = null;
        if (newState == AggregatingFuture.Stage.OUTPUT_FUTURE_DONE) {
            this.task = null;
        }
    }

    @Override
    public final void interruptTask() {
        InterruptibleTask task = this.task;
        if (task != null) {
            task.interrupt();
        }
    }

    @Override
    public final void executeTask() {
        CallableTask<?> task = this.task;
        if (task != null) {
            try {
                task.executor.execute(task);
            } catch (RejectedExecutionException e) {
                // A rejected submission fails the owning future only when the task's
                // reportFailures flag is set; otherwise the rejection is dropped.
                if (task.reportFailures) {
                    task.owner.setException(e);
                }
            }
        }
    }
}

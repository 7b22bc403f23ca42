/*
 * Future that runs either a Callable or an AsyncCallable through an InterruptibleTask held in a
 * volatile field. run delegates to that task, and done interrupts it when the future was cancelled
 * with interruption. Both then clear the field, and pendingToString shows the task only while the
 * field is still set.
 */
package garteto.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class CallableFutureTask<V> extends TimedFuture<V> implements RunnableFuture<V>
{
    public volatile InterruptibleTask<?> task;
    
    public CallableFutureTask(final Callable<V> callable) {
        this.task = new CallableFuture2(this, callable);
    }
    
    public CallableFutureTask(final AsyncCallable<V> asyncCallable) {
        this.task = new AsyncCallableTask(this, asyncCallable);
    }
    
    @Override
    public final void done() {
        if (this.wasInterrupted()) {
            // The volatile field is read once into a local, so a concurrent clear between the null
            // check and the call cannot cause a NullPointerException.
            final InterruptibleTask<?> task = this.task;
            if (task != null) {
                task.interruptTask();
            }
        }
        // Cleared on completion so the future no longer references the wrapped callable.
        this.task = null;
    }
    
    @Override
    public final String pendingToString() {
        final InterruptibleTask<?> task = this.task;
        if (task != null) {
            final String taskString = String.valueOf(task);
            return "task=[" + taskString + "]";
        }
        return super.pendingToString();
    }
    
    @Override
    public final void run() {
        final InterruptibleTask<?> task = this.task;
        if (task != null) {
            task.run();
        }
        // Cleared after running, so a later sequential run call finds null and does nothing.
        this.task = null;
    }
}

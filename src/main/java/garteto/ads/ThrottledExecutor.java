/*
 * Executor that wraps each task in a ThrottledRunnable bound to this executor before passing it to
 * the delegate. A rejection by the delegate becomes a report to the failure handler instead of a
 * thrown exception.
 */
package garteto.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ThrottledExecutor implements Executor {
    public final Executor delegate;
    public final FailureHandler failureHandler;
    /**
     * Public and mutable; it starts true, and while it is false rejected tasks are dropped without
     * a report.
     */
    public boolean reportFailures;

    public ThrottledExecutor(Executor executor, FailureHandler failureHandler2) {
        this.delegate = executor;
        this.failureHandler = failureHandler2;
        this.reportFailures = true;
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            this.delegate.execute(new ThrottledRunnable(this, runnable));
        } catch (RejectedExecutionException e) {
            // Rejections are only reported while reporting is enabled.
            if (this.reportFailures) {
                this.failureHandler.reportFailure(e);
            }
        }
    }
}

/*
 * Wraps a SettableFuture as a ListenableFuture. Reads, listeners and cancellation are passed to
 * the delegate. A rejected set or setException is reported to analytics instead of being silently
 * dropped.
 */
package garteto.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.ParametersAreNonnullByDefault;

import garteto.core.ServiceLocator;

@ParametersAreNonnullByDefault
public class SettableFutureWrapper<T> implements ListenableFuture<T> {
    /**
     * Each wrapper owns its own delegate, created with the wrapper.
     */
    public final SettableFuture<T> delegate = new SettableFuture<>();

    @Override
    public boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    public final boolean set(T t) {
        // False when the delegate will not accept the value, for example once it has already
        // completed.
        boolean set = this.delegate.set(t);
        if (!set) {
            // The report does not throw, so callers still get false and must handle it themselves.
            ServiceLocator.instance.analytics.reportException(new IllegalStateException("Provided SettableFuture with multiple values."), "SettableFuture");
        }
        return set;
    }

    @Override
    public T get() throws ExecutionException, InterruptedException {
        return this.delegate.get();
    }

    @Override
    public boolean isCancelled() {
        // Reads the delegate's state field directly: it counts as cancelled only when that state
        // is a CancelledState.
        return this.delegate.value instanceof BaseFuture.CancelledState;
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public T get(long j, TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    public final boolean setException(Throwable th) {
        // Same rule as set: a second completion is refused, reported, and returns false.
        boolean set = this.delegate.setException(th);
        if (!set) {
            ServiceLocator.instance.analytics.reportException(new IllegalStateException("Provided SettableFuture with multiple values."), "SettableFuture");
        }
        return set;
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }
}

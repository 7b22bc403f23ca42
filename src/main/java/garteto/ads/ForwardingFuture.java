/*
 * Wraps a ListenableFuture and forwards cancel, listeners, both get calls, status checks and
 * toString straight to it, adding no state of its own. Results, timeouts and exceptions are
 * exactly those of the delegate.
 */
package garteto.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture<V> extends ChainingFuture<V> {
    public final ListenableFuture<V> delegate;

    public ForwardingFuture(ListenableFuture<V> listenableFuture) {
        // A null delegate is rejected at construction, so every forwarded call can use delegate
        // without a check.
        if (listenableFuture == null) {
            throw new NullPointerException();
        }
        this.delegate = listenableFuture;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling here cancels the wrapped future itself, which every other holder of it will
        // also see.
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final V get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // A TimeoutException from the delegate reaches the caller unchanged.
        return this.delegate.get(timeout, timeUnit);
    }
}

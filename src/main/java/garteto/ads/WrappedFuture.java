/*
 * Future base that adds no behaviour of its own; any subclass other than DelegatingFuture gets a
 * ClassCastException on its first call.
 */
package garteto.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// Every call is forwarded to the future held by the DelegatingFuture subclass
public abstract class WrappedFuture<V> implements Future<V> {
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return ((DelegatingFuture) this).delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        // Unchecked cast: if the delegate holds another type, the failure only shows where the
        // caller uses the value.
        return (V) ((DelegatingFuture) this).delegate.get();
    }

    @Override
    public boolean isCancelled() {
        return ((DelegatingFuture) this).delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return ((DelegatingFuture) this).delegate.isDone();
    }

    @Override
    public String toString() {
        // toString also comes from the delegate, so the wrapper prints exactly like the future it
        // wraps.
        return ((DelegatingFuture) this).delegate.toString();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return (V) ((DelegatingFuture) this).delegate.get(timeout, unit);
    }
}

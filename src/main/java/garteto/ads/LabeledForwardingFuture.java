/*
 * ListenableFuture that forwards every call to its delegate and adds only a toString of the form
 * label@identityHashCode.
 */
package garteto.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import garteto.utils.AppUtils;

/**
 *
 * A future that forwards to a delegate and is described by a label in {@link #toString()}.
 *
 */
public final class LabeledForwardingFuture<E, V> implements ListenableFuture<V> {
  public final E owner;
  public final String label;
  public final ListenableFuture<V> delegate;

  public LabeledForwardingFuture(E e, String str, ListenableFuture<V> delegate) {
    this.owner = e;
    this.label = str;
    this.delegate = delegate;
  }

  @Override
  public final boolean cancel(boolean z) {
    // This cancels the delegate itself, so every other holder of the delegate sees the
    // cancellation too.
    return this.delegate.cancel(z);
  }

  @Override
  public final void addListener(Runnable runnable, Executor executor) {
    // Listeners are attached to the delegate and run when the delegate completes.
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
    String label = this.label;
    // identityHashCode ignores any hashCode override, so two wrappers with the same label still
    // print differently.
    int identityHashCode = System.identityHashCode(this);
    // The capacity only sizes the builder, which grows if needed, so it does not change the
    // result. Example: label "load" with hash 12345 gives "load@12345".
    int capacity = AppUtils.stringLengthPlus(label, 12);
    return new StringBuilder(capacity).append(label).append("@").append(identityHashCode).toString();
  }

  @Override
  public final V get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
    return this.delegate.get(j, timeUnit);
  }
}

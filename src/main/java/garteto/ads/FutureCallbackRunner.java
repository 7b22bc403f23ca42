/*
 * Runs against a future and routes its outcome to a DbCallback: a failure goes to onFailure and a
 * value to onSuccess, and exactly one of them is called per run. For a FailureAccessFuture, a
 * failure is taken first without reading the value; otherwise the value is read uninterruptibly.
 * toString prints the class name with the callback in braces.
 */
package garteto.ads;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Reports the outcome of a completed {@link Future} to a callback.
 */
public final class FutureCallbackRunner<V> implements Runnable {

  public final Future<V> future;
  public final DbCallback<? super V> callback;

  public FutureCallbackRunner(Future<V> future, DbCallback<? super V> callback) {
    this.future = future;
    this.callback = callback;
  }

  @Override
  public final void run() {
    Future<V> future = this.future;
    // A non-null failure from AdLog.asFuture is reported at once, skipping the value read.
    if (future instanceof FailureAccessFuture) {
      Throwable failure = AdLog.asFuture((FailureAccessFuture) future);
      if (failure != null) {
        callback.onFailure(failure);
        return;
      }
    }

    Object value;
    try {
      value = AdLog.getUninterruptibly(this.future);
    } catch (ExecutionException e) {
      // Passes the cause, not the ExecutionException wrapper, so the callback sees the task's own
      // exception.
      callback.onFailure(e.getCause());
      return;
    } catch (RuntimeException | Error e) {
      callback.onFailure(e);
      return;
    }
    // Reached only when the read succeeded; the unchecked cast relies on the future holding a V.
    callback.onSuccess((V) value);
  }

  @Override
  public final String toString() {
    String simpleName = FutureCallbackRunner.class.getSimpleName();
    // A single unnamed entry holding the callback, so the output reads like
    // FutureCallbackRunner{callback text}.
    ValueHolder holder = new ValueHolder(null);
    holder.value = callback;
    StringBuilder builder = new StringBuilder(32);
    builder.append(simpleName);
    builder.append('{');
    String separator = "";
    while (holder != null) {
      Object value = holder.value;
      builder.append(separator);
      if (value != null && value.getClass().isArray()) {
        // Strip the brackets added around the single wrapped element.
        String arrayString = Arrays.deepToString(new Object[] {value});
        // For an int array {1, 2}, deepToString of the one-element wrapper gives "[[1, 2]]", and
        // dropping the first and last characters leaves "[1, 2]".
        builder.append(arrayString, 1, arrayString.length() - 1);
      } else {
        builder.append(value);
      }
      holder = holder.next;
      separator = ", ";
    }
    return builder.append('}').toString();
  }

  /**
   * One named entry of the toString output; entries are chained through next.
   */
  public static final class ValueHolder {
    public final String name;
    public Object value;
    public ValueHolder next;

    public ValueHolder(String name) {
      this.name = name;
    }
  }
}

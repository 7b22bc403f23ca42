/*
 * Base class for factories that start a request task around a payload of type E, sharing one
 * listening executor, one scheduled executor and one listener with every builder it makes. Each of
 * the three entry points passes the factory itself to the builder; they differ only in which
 * callbacks the builder receives.
 */
package garteto.ads;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;

public abstract class AbstractRequestFactory<E> {

  public static final ListenableFuture<?> NULL_FUTURE = AdLog.completedFuture(null);

  public final ListeningExecutorService scheduler;
  public final ScheduledExecutorService executor;
  public final TaskListener<E> listener;

  public AbstractRequestFactory(
      ListeningExecutorService scheduler,
      ScheduledExecutorService executor,
      TaskListener<E> listener) {
    this.scheduler = scheduler;
    this.executor = executor;
    this.listener = listener;
  }

  public final TaskBuilder newRequest(E payload) {
    return new TaskBuilder(this, payload, null);
  }

  public final <I> TypedTaskBuilder<I> newRequestWithCallback(
      E payload,
      ListenableFuture<I> callback) {
    // The one callback is passed twice: once as the builder's typed future and once as the only
    // element of its callback list.
    return new TypedTaskBuilder<>(
        this,
        payload,
        callback,
        Collections.<ListenableFuture<?>>singletonList(callback),
        callback);
  }

  public final AsyncTaskBatch newRequestWithCallbacks(
      E payload,
      ListenableFuture<?>... callbacks) {
    // Arrays.asList gives a fixed-size list backed by the varargs array.
    return new AsyncTaskBatch(this, payload, Arrays.asList(callbacks), null);
  }
}

/*
 * Keeps a deque of futures for objects made by a Callable on an executor, so objects can be built
 * ahead of use and reused. ensureSize tops up the deque, acquire takes one future and creates one
 * first if none is left, and release puts a future back at the front. All three methods
 * synchronize on the pool, so the size check and the following add or poll happen as one step.
 */
package garteto.ads;

import java.util.Deque;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

import javax.annotation.concurrent.GuardedBy;


/**
 * A simple object pool.
 *
 *
 * This class provides synchronization internally.
 */
public final class ObjectPool<T> {
  public final Callable<T> factory;
  public final ListeningExecutorService taskCreator;

  @GuardedBy("this")
  public final Deque<ListenableFuture<T>> items = new LinkedBlockingDeque<>();

  public ObjectPool(Callable<T> factory, ListeningExecutorService taskCreator) {
    this.factory = factory;
    this.taskCreator = taskCreator;
  }

  /**
   * For example, size 3 with 1 future held submits 2 new tasks; a size at or below the current
   * count submits nothing, and futures are never removed here.
   */
  public synchronized void ensureSize(int size) {
    final int itemsToCreate = size - items.size();

    for (int i = 0; i < itemsToCreate; i++) {
      items.add(taskCreator.submit(factory));
    }
  }

  public synchronized ListenableFuture<T> acquire() {
    // Topping up to one first keeps poll from returning null; if the deque was empty, the returned
    // future may still be running.
    ensureSize(1);
    return items.poll();
  }

  /**
   * Adds an item back to the front of this pool.
   */
  public synchronized void release(ListenableFuture<T> item) {
    items.addFirst(item);
  }
}

package garteto.ads;

import java.util.Deque;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

import javax.annotation.concurrent.GuardedBy;

import garteto.LPt4.b81;
import garteto.LPt4.c81;

/**
 * A simple object pool.
 *
 *
 * This class provides synchronization internally.
 */
public final class ObjectPool<T> {
  public final Callable<T> factory;
  public final b81 taskCreator;

  @GuardedBy("this")
  public final Deque<c81<T>> items = new LinkedBlockingDeque<>();

  public ObjectPool(Callable<T> factory, b81 taskCreator) {
    this.factory = factory;
    this.taskCreator = taskCreator;
  }

  public synchronized void ensureSize(int size) {
    // Zero or negative when the pool already holds size items, so the loop then adds nothing.
    final int itemsToCreate = size - items.size();

    for (int i = 0; i < itemsToCreate; i++) {
      items.add(taskCreator.do__3(factory));
    }
  }

  public synchronized c81<T> acquire() {
    // Guarantees one item, so poll never returns null; an empty pool creates a new task.
    ensureSize(1);
    return items.poll();
  }

  /**
   * Adds an item back to the front of this pool.
   */
  public synchronized void release(c81<T> item) {
    // Front insertion makes acquire hand out the most recently released item first.
    items.addFirst(item);
  }
}

/*
 * Holds a concurrent map from ThrowableRef keys to lists of throwables, alongside a reference
 * queue for throwables.
 */
package garteto.measurement2;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ThrowableCache {
  public final ConcurrentHashMap<ThrowableRef, List<Throwable>> errorsByType =
      new ConcurrentHashMap<>(16, 0.75f, 10);
  public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();
}

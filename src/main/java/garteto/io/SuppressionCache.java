/*
 * Shared state for WeakSetSuppressionStrategy: a map from weakly held throwables to their
 * suppressed lists, and the queue where keys land once their throwables are collected.
 */
package garteto.io;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

final public class SuppressionCache {

    /**
     * Initial capacity 16, load factor 0.75, concurrency level 10.
     */
    public final ConcurrentHashMap<WeakThrowableKey, List<Throwable>> suppressedByThrowable = new ConcurrentHashMap<>(16, 0.75f, 10);

    public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();
}

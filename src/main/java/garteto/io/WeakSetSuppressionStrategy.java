/*
 * Records suppressed throwables in a side map instead of on the throwable itself. The checks of
 * Throwable.addSuppressed are repeated, and the outer throwable is held only weakly, so the map
 * does not keep it alive. Each call first purges entries whose throwables were collected. It then
 * finds or creates the list for the outer throwable and appends the suppressed one.
 */
package garteto.io;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

final public class WeakSetSuppressionStrategy extends SuppressionStrategy {

    public final SuppressionCache cache = new SuppressionCache();

    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        // This check runs before the null check, so a call with both arguments null throws
        // IllegalArgumentException rather than NullPointerException.
        if (suppressed == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        } else if (suppressed != null) {
            SuppressionCache suppressionCache = this.cache;
            // Drop entries whose throwables have already been collected.
            for (Reference reference = suppressionCache.referenceQueue.poll(); reference != null; reference = suppressionCache.referenceQueue.poll()) {
                suppressionCache.suppressedByThrowable.remove(reference);
            }
            // The lookup key has no queue, so it is never enqueued. It matches a stored key by
            // identity hash and referent.
            List list = suppressionCache.suppressedByThrowable.get(new WeakThrowableKey(throwable, null));
            if (list == null) {
                // Vector's synchronized add lets several threads append to one shared list at
                // once; the initial capacity is 2.
                list = new Vector(2);
                // The stored key is registered with the queue, so after the throwable is collected
                // this entry is removed on a later call.
                WeakThrowableKey weakThrowableKey = new WeakThrowableKey(throwable, suppressionCache.referenceQueue);
                // If another thread inserted a list for the same throwable first, its list is
                // used, so no suppressed throwable is lost to the race.
                List existing = suppressionCache.suppressedByThrowable.putIfAbsent(weakThrowableKey, list);
                if (existing != null) {
                    list = existing;
                }
            }
            list.add(suppressed);
        } else {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }
    }
}

/*
 * FIFO queue of ad holders that drops entries older than maxAgeMillis, measured from each holder's
 * load timestamp by the service locator clock. size and poll both evict expired entries from the
 * head first, and they record counts in the stats object.
 */
package garteto.ads;

import java.util.LinkedList;

public final class TimedQueue {
    public final QueueStats stats;
    public final int maxAgeMillis;
    public final int maxSize;
    public final LinkedList<AdHolder<?>> pending = new LinkedList<>();

    public TimedQueue(int maxSize, int maxAgeMillis) {
        this.maxSize = maxSize;
        this.maxAgeMillis = maxAgeMillis;
        this.stats = new QueueStats();
    }

    public final int size() {
        evictExpired();
        return this.pending.size();
    }

    public final void evictExpired() {
        while (!this.pending.isEmpty()) {
            AdHolder adHolder = this.pending.getFirst();
            // Stops at the first unexpired entry, so entries must be queued in load-time order. An
            // entry exactly maxAgeMillis old counts as expired: with a max age of 1000, an entry
            // loaded at 5000 is removed at 6000.
            if (!(garteto.core.ServiceLocator.instance.preferences.currentTimeMillis() - adHolder.loadTimestamp >= (long) this.maxAgeMillis)) {
                break;
            }
            QueueStats stats = this.stats;
            stats.evictionCount++;
            stats.expiry.expiredCount++;
            this.pending.remove();
        }
    }

    public final AdHolder<?> poll() {
        // The poll time and count are recorded even when nothing is returned.
        this.stats.lastPollTime = garteto.core.ServiceLocator.instance.preferences.currentTimeMillis();
        this.stats.pollCount++;
        evictExpired();

        if (this.pending.isEmpty()) {
            // A queue that is empty after eviction returns null without counting a hit.
            return null;
        }

        AdHolder<?> head = this.pending.remove();
        // A null element taken from the queue is returned without counting a hit.
        if (head != null) {
            QueueStats stats = this.stats;
            stats.hitCount++;
            stats.expiry.hit = true;
        }
        return head;
    }
}

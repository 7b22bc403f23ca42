/*
 * Keeps at most ten QueueItem entries in insertion order behind a single lock, stamping each with
 * a rising sequence number as it is offered. Reads pick the highest-priority entry and either take
 * it out or call onPeek on it, while a full list loses its oldest entry to make room. Duplicate
 * removal matches by key or by type depending on the analytics config. Every method synchronizes
 * on lock, so the list and the counter change only under it.
 */
package garteto.ads;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import garteto.core.ServiceLocator;

@ParametersAreNonnullByDefault
public final class BoundedPriorityQueue {
    /**
     * Incremented on each offer and never reset by removals, so it wraps after Integer.MAX_VALUE
     * offers.
     */
    public int nextSequence;
    public final Object lock = new Object();
    public List<QueueItem> items = new LinkedList<>();

    /**
     * Returns null on an empty queue; remove chooses between taking the item out and notifying it
     * through onPeek.
     */
    public final QueueItem poll(boolean remove) {
        synchronized (this.lock) {
            if (this.items.size() == 0) {
                AdLog.debug("Queue empty");
                return null;
            } else if (this.items.size() < 2) {
                QueueItem head = this.items.get(0);
                if (remove) {
                    this.items.remove(0);
                } else {
                    head.onPeek();
                }
                return head;
            } else {
                // With two or more items, the highest-priority item is removed only when remove is
                // true. The strict comparison keeps the earliest of equal priorities.
                QueueItem queueItem = null;
                // Example: priorities [3, 7, 5] leave i2 at 1 and i at 7, so the second item is
                // chosen.
                int i = Integer.MIN_VALUE;
                Iterator<QueueItem> it = this.items.iterator();
                int i2 = 0;
                for (int i3 = 0; it.hasNext(); i3++) {
                    QueueItem next = it.next();
                    if (next.priority > i) {
                        queueItem = next;
                        i2 = i3;
                        i = next.priority;
                    }
                }
                if (remove) {
                    this.items.remove(i2);
                } else {
                    queueItem.onPeek();
                }
                return queueItem;
            }
        }
    }

    public final void offer(QueueItem queueItem) {
        synchronized (this.lock) {
            // Once ten items are held, the head, which is the oldest remaining offer, is dropped
            // regardless of priority; offering an eleventh item removes index 0 and brings the
            // size back to ten.
            if (this.items.size() >= 10) {
                int size = this.items.size();
                AdLog.debug(new StringBuilder(41).append("Queue is full, current size = ").append(size).toString());
                this.items.remove(0);
            }
            // The sequence stamp and onEnqueue both run before the item joins the list, all under
            // the lock.
            queueItem.sequence = this.nextSequence;
            this.nextSequence++;
            queueItem.onEnqueue();
            this.items.add(queueItem);
        }
    }

    /**
     * Removes at most one item other than the given instance and reports whether it did. With the
     * config disabled items match by key; when enabled they match by type only while not visible,
     * and enabled and visible removes nothing. The config is read again for each element.
     */
    public final boolean removeDuplicate(QueueItem queueItem) {
        synchronized (this.lock) {
            Iterator<QueueItem> it = this.items.iterator();
            while (it.hasNext()) {
                QueueItem queueItem2 = it.next();
                if (!ServiceLocator.instance.analytics.getConfig().isEnabled()) {
                    if (queueItem2 != queueItem && queueItem2.key.equals(queueItem.key)) {
                        it.remove();
                        return true;
                    }
                } else if (!ServiceLocator.instance.analytics.getConfig().isVisible() && queueItem2 != queueItem && queueItem2.type.equals(queueItem.type)) {
                    it.remove();
                    return true;
                }
            }
            return false;
        }
    }

    public final boolean contains(QueueItem queueItem) {
        boolean contains;
        synchronized (this.lock) {
            contains = this.items.contains(queueItem);
        }
        return contains;
    }
}

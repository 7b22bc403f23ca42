/*
 * Puts one Request into ItemQueue's queue when run. If the wait in put is interrupted, the item is
 * dropped and the thread's interrupt flag restored for callers.
 */
package garteto.ads;

public final class QueuePutTask implements Runnable {

    public final ItemQueue queue;
    public final Request item;

    public QueuePutTask(final ItemQueue queue, final Request item) {
        this.queue = queue;
        this.item = item;
    }

    @Override
    public final void run() {
        try {
            queue.queue.put(item);
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

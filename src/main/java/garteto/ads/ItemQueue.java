package garteto.ads;

import java.util.concurrent.BlockingQueue;

/**
 * The queue requests wait in for the network.
 */
public final class ItemQueue {
    public final BlockingQueue<Request> queue;

    public ItemQueue(BlockingQueue<Request> queue) {
        this.queue = queue;
    }
}

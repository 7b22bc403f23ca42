package garteto.ads;

/**
 * A request waiting in a request queue.
 */
public interface QueuedRequest<T> {
}

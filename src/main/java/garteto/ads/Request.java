package garteto.ads;

/**
 * A request of a request queue.
 */
public interface Request {
}

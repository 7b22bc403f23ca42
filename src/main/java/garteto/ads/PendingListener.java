package garteto.ads;

/**
 * Told of an ad's pending events.
 */
public interface PendingListener {
}

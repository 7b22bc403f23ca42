package garteto.ads;

/**
 * Told of the SDK's sync events.
 */
public interface SyncListener {
}

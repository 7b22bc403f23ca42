package garteto.ads;

/**
 * Told of the SDK's state changes.
 */
public interface StateObserver {
}

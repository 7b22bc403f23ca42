package garteto.ads;

/**
 * Held by the service locator; no caller reads anything from it.
 */
public final class StorageCache {
}

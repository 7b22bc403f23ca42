package garteto.ads;

/**
 * Connects the ads SDK to the ad cache service, held by the service locator; its lock guards the
 * connection.
 */
public final class CacheServiceConnector {
    public final Object lock = new Object();
}

/*
 * When the service connection fails, sets a RuntimeException on the shared future. It does this
 * while holding the connector's lock, so the update is serialized with other code that locks on
 * that same object.
 */
package garteto.ads;

import garteto.internal.BaseClient;
import garteto.common.ConnectionFailure;

public final class ConnectionFailureListener implements BaseClient.ConnectionFailedCallback {
    public final CacheServiceConnector connector;
    public final SettableFutureWrapper future;

    public ConnectionFailureListener(CacheServiceConnector serviceConnector, SettableFutureWrapper settableFutureWrapper) {
        this.connector = serviceConnector;
        this.future = settableFutureWrapper;
    }

    @Override
    public final void onConnectionFailed(ConnectionFailure connectionFailure) {
        synchronized (this.connector.lock) {
            future.setException(new RuntimeException("Connection failed."));
        }
    }
}

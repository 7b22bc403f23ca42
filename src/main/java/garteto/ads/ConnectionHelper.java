/*
 * Starts a service client once and, on the first onConnected callback, sends the listener's
 * payload and then disconnects. Every flag change and client call happens under one lock object,
 * and the failure and suspension callbacks do nothing.
 */
package garteto.ads;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

public final class ConnectionHelper
        implements garteto.internal.BaseClient.ConnectionCallbacksListener,
        garteto.internal.BaseClient.ConnectionFailedCallback {
    
    public final BlockedImpressionEvent listener;
    public final ServiceConnectionClient client;
    public final Object lock;
    /**
     * Set by the first connect call so that later calls never start the client again.
     */
    public boolean destroyed;
    /**
     * Set on the first onConnected so that a later reconnect does not send the payload twice.
     */
    public boolean connecting;

    public ConnectionHelper(Context context, Looper looper, BlockedImpressionEvent listener) {
        this.lock = new Object();
        this.destroyed = false;
        this.connecting = false;
        this.listener = listener;
        this.client = new ServiceConnectionClient(context, looper, this, this);
    }
    
    public final void disconnectIfNeeded() {
        synchronized (this.lock) {
            if (this.client.isConnected() || this.client.isConnecting()) {
                this.client.disconnect();
            }
            // Pending binder commands are flushed even when the client was not connected.
            Binder.flushPendingCommands();
        }
    }
    
    public final void connect() {
        synchronized (this.lock) {
            if (!this.destroyed) {
                this.destroyed = true;
                this.client.connect();
            }
        }
    }
    
    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (this.lock) {
            // Only the first connection sends the payload.
            if (this.connecting) {
                return;
            }
            this.connecting = true;
            // Any exception from the send is swallowed, and the finally block disconnects whether
            // or not the send succeeded; the lock is reentrant, so calling disconnectIfNeeded here
            // does not block.
            try {
                client.getService().sendBytes(new VersionedBytesParcel(this.listener.getPayload()));
            } catch (Exception e) {
                return;
            } finally {
                disconnectIfNeeded();
            }
        }
    }
    
    @Override
    public final void onConnectionFailed(garteto.common.ConnectionFailure result) {
    }
    
    @Override
    public final void onConnectionSuspended(int n) {
    }
}

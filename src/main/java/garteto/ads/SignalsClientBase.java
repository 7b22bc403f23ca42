package garteto.ads;

import android.os.Binder;

import java.io.InputStream;

import garteto.common.ConnectionFailure;
import garteto.internal.BaseClient;

/**
 * Base of the tasks that ask Play services' ad request service for a stream: the request goes
 * out once the client connects, the answer (or the failure) completes future, and the client is
 * let go once it has.
 */
public abstract class SignalsClientBase implements BaseClient.ConnectionCallbacksListener, BaseClient.ConnectionFailedCallback {
    public final SettableFutureWrapper<InputStream> future = new SettableFutureWrapper<>();
    public final Object lock = new Object();
    /** Set once the client was asked to connect. */
    public boolean requested = false;
    /** Set once the request went out to the connected service. */
    public boolean started = false;
    public AdInfoParcel adInfo;
    public SignalsServiceClient client;

    @Override
    public void onConnectionFailed(ConnectionFailure connectionFailure) {
        AdLog.warn("Disconnected from remote ad request service.");
        this.future.setException(new ErrorResult(1));
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        AdLog.warn("Cannot connect to remote service, fallback to local instance.");
    }

    /**
     * Lets the client go once the future has completed.
     */
    public final void runSignalCollection() {
        synchronized (this.lock) {
            this.started = true;
            if (this.client.isConnected() || this.client.isConnecting()) {
                this.client.disconnect();
            }
            Binder.flushPendingCommands();
        }
    }
}

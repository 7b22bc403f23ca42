package garteto.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import java.util.concurrent.LinkedBlockingQueue;

import garteto.common.ConnectionFailure;
import garteto.internal.BaseClient;

/**
 * Asks the GASS service, on its own handler thread, for the signals of a package and version, and
 * hands the reply back through resultQueue. Failure and suspension queue defaultSignal() instead.
 */
public final class PackageTokenLoader implements BaseClient.ConnectionCallbacksListener, BaseClient.ConnectionFailedCallback {
    public final String packageName;
    public final String versionCode;
    public final HandlerThread handlerThread;
    public final LinkedBlockingQueue<AdSignalRequest> resultQueue;
    public ServiceConnectionClient connection;

    public PackageTokenLoader(Context context, String packageName, String versionCode) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.handlerThread = new HandlerThread("GassClient");
        this.handlerThread.start();
        this.connection = new ServiceConnectionClient(context, this.handlerThread.getLooper(), this, this);
        this.resultQueue = new LinkedBlockingQueue<>();
        this.connection.connect();
    }

    /**
     * The signals used when the service gives none: an empty message.
     */
    public static AdSignalRequest defaultSignal() {
        return AdSignalRequest.newBuilder().build();
    }

    @Override
    public final void onConnectionFailed(ConnectionFailure result) {
        try {
            this.resultQueue.put(defaultSignal());
        } catch (InterruptedException e) {
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        try {
            this.resultQueue.put(defaultSignal());
        } catch (InterruptedException e) {
        }
    }

    @Override
    public final void onConnected(Bundle extras) {
        IGassService service;
        try {
            service = this.connection.getService();
        } catch (IllegalStateException | DeadObjectException e) {
            service = null;
        }
        if (service != null) {
            try {
                this.resultQueue.put(service.fetchSignals(new StringTripleParcel(this.packageName, this.versionCode)).getSignal());
            } catch (Throwable th) {
                try {
                    this.resultQueue.put(defaultSignal());
                } catch (InterruptedException e) {
                }
            } finally {
                releaseConnection();
                this.handlerThread.quit();
            }
        } else {
            try {
                this.resultQueue.put(defaultSignal());
            } catch (InterruptedException e) {
            }
            releaseConnection();
            this.handlerThread.quit();
        }
    }

    public final void releaseConnection() {
        if (this.connection != null && (this.connection.isConnected() || this.connection.isConnecting())) {
            this.connection.disconnect();
        }
    }
}

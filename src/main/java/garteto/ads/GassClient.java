/*
 * Connects to a remote service on its own handler thread, asks it once for a ConfigResponse built
 * from the app id and signal JSON, and places the outcome in resultQueue. The constructor starts
 * the thread and then begins connecting, so callbacks arrive on that thread's looper. onConnected
 * stores the service response, or defaultResult when no service is bound, while failure and
 * suspension callbacks store defaultResult. After onConnected the connection is released and the
 * thread quit.
 */
package garteto.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import java.util.concurrent.LinkedBlockingQueue;

import garteto.internal.BaseClient;
import garteto.common.ConnectionFailure;

public final class GassClient implements BaseClient.ConnectionCallbacksListener, BaseClient.ConnectionFailedCallback {
    public final String appId;
    public final String adSignalsJson;
    public final ErrorReporter listener;
    public final HandlerThread handlerThread;
    public final int id;
    public final LinkedBlockingQueue<ConfigResponse> resultQueue;
    public ServiceConnectionClient connection;
    public final long startMillis;

    public GassClient(Context context, String appId, String adSignalsJson, ErrorReporter listener) {
        this.appId = appId;
        this.id = 1;
        this.adSignalsJson = adSignalsJson;
        this.listener = listener;
        handlerThread = new HandlerThread("GassDGClient");
        handlerThread.start();
        startMillis = System.currentTimeMillis();
        connection = new ServiceConnectionClient(context, handlerThread.getLooper(), this, this);
        // resultQueue must exist before connect() runs, because a callback may put into it as soon
        // as the connection proceeds.
        resultQueue = new LinkedBlockingQueue<>();
        connection.connect();
    }

    @Override
    public final void onConnectionFailed(ConnectionFailure result) {
        try {
            resultQueue.put(defaultResult());
        } catch (InterruptedException e) {
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        try {
            resultQueue.put(defaultResult());
        } catch (InterruptedException e) {
        }
    }

    @Override
    public final void onConnected(Bundle extras) {
        IGassService service;
        ConfigResponse result;
        try {
            service = connection.getService();
        } catch (IllegalStateException | DeadObjectException e) {
            service = null;
        }
        if (service != null) {
            try {
                result = service.fetchConfig(new ParcelableInfo(id, appId, adSignalsJson));
                resultQueue.put(result);
            } catch (Throwable th) {
                reportError(2010, startMillis, new Exception(th));
            } finally {
                releaseConnection();
                handlerThread.quit();
            }
        } else {
            try {
                resultQueue.put(defaultResult());
            } catch (InterruptedException e) {
            } finally {
                releaseConnection();
                handlerThread.quit();
            }
        }
    }

    /**
     * Fixed fallback response used whenever the service gives no result.
     */
    public static ConfigResponse defaultResult() {
        return new ConfigResponse(1, null, 1);
    }

    public final void releaseConnection() {
        // Disconnects only an active or pending connection; a null or idle one is left alone.
        if (connection != null && (connection.isConnected() || connection.isConnecting())) {
            connection.disconnect();
        }
    }

    public final void reportError(int code, long start, Exception error) {
        if (listener != null) {
            // Elapsed time is now minus start: start 1000 ms and now 1350 ms report 350 ms.
            // Without a listener nothing is reported.
            listener.reportException(code, System.currentTimeMillis() - start, error);
        }
    }
}

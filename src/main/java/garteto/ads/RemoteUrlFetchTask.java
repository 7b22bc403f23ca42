/*
 * Fetches an InputStream from a remote service, either for an ad request or for a cache key. Each
 * instance serves one kind of fetch. The first call moves state from 1 to 2 or 3 and connects the
 * client. Repeat calls of the same kind return the same future, and calls of the other kind get a
 * failed future with ErrorResult(1). When the connection is up, onConnected makes the single
 * remote call with a StreamCallbackAdapter. Any failure there, or a failed connection, completes
 * the future with ErrorResult(0).
 */
package garteto.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import java.io.InputStream;

import garteto.common.ConnectionFailure;
import garteto.core.ServiceLocator;

public final class RemoteUrlFetchTask extends SignalsClientBase {
    public String cacheKey;
    // 1 = idle, 2 = fetching by request, 3 = fetching by cache key
    public int state = 1;

    public RemoteUrlFetchTask(Context context) {
        Looper looper = ServiceLocator.instance.clientHelper.getLooper();
        // This object is passed as both connection callbacks, so onConnected and
        // onConnectionFailed below receive the outcome.
        this.client = new SignalsServiceClient(context, looper, this, this);
    }

    public final ListenableFuture<InputStream> fetchByRequest(AdInfoParcel request) {
        synchronized (this.lock) {
            // State 1 means no fetch has begun; once a cache-key fetch sets state 3, request
            // fetches fall through to the failure below.
            if (this.state == 1 || this.state == 2) {
                // After the first call, a repeat returns the pending future without reconnecting,
                // and the new request argument is ignored.
                if (this.requested) {
                    ListenableFuture<InputStream> resultFuture = this.future;
                    return resultFuture;
                }
                this.state = 2;
                this.requested = true;
                this.adInfo = request;
                this.client.connect();
                // Added after connect, so runSignalCollection runs whenever the future completes,
                // whether with a stream or an error.
                this.future.delegate.addListener(this::runSignalCollection, ExecutorPools.inlineExecutor);
                ListenableFuture<InputStream> listenableFuture = this.future;
                return listenableFuture;
            }
            // Reached only when a cache-key fetch has already claimed this instance.
            ListenableFuture<InputStream> errorFuture = AdLog.failedFuture(new ErrorResult(1));
            return errorFuture;
        }
    }

    public final ListenableFuture<InputStream> fetchByCacheKey(String cacheKey) {
        synchronized (this.lock) {
            // Mirrors fetchByRequest: state 2, set by a request fetch, makes this path fail with
            // ErrorResult(1).
            if (this.state == 1 || this.state == 3) {
                if (this.requested) {
                    ListenableFuture<InputStream> resultFuture = this.future;
                    return resultFuture;
                }
                this.state = 3;
                this.requested = true;
                this.cacheKey = cacheKey;
                this.client.connect();
                this.future.delegate.addListener(this::runSignalCollection, ExecutorPools.inlineExecutor);
                ListenableFuture<InputStream> listenableFuture = this.future;
                return listenableFuture;
            }
            ListenableFuture<InputStream> errorFuture = AdLog.failedFuture(new ErrorResult(1));
            return errorFuture;
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (this.lock) {
            // started ensures the remote call is made once even if onConnected is delivered again.
            if (this.started) {
                return;
            }
            this.started = true;
            try {
                if (this.state == 2) {
                    this.client.getService().fetch(this.adInfo, new StreamCallbackAdapter(this));
                } else if (this.state == 3) {
                    this.client.getService().fetchByKey(this.cacheKey, new StreamCallbackAdapter(this));
                } else {
                    this.future.setException(new ErrorResult(0));
                }
            } catch (RemoteException | IllegalArgumentException e) {
                this.future.setException(new ErrorResult(0));
            } catch (Throwable t) {
                AdsInitializer errorLogger = ServiceLocator.instance.analytics;
                ExceptionReporter.forContext(errorLogger.appContext, errorLogger.versionInfo).report(t, "RemoteUrlAndCacheKeyClientTask.onConnected");
                this.future.setException(new ErrorResult(0));
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionFailure connectionResult) {
        // The warning speaks of a local fallback, but this method only fails the future with code
        // 0 and does not take the lock.
        AdLog.warn("Cannot connect to remote service, fallback to local instance.");
        this.future.setException(new ErrorResult(0));
    }
}

package garteto.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import java.io.InputStream;

import garteto.common.ConnectionFailure;
import garteto.core.ServiceLocator;

public final class RemoteUrlFetchTask extends RemoteClientBase {
    public String cacheKey;
    // 1 = idle, 2 = fetching by request, 3 = fetching by cache key
    public int state = 1;

    public RemoteUrlFetchTask(Context context) {
        Looper looper = ServiceLocator.instance.threads.getLooper();
        this.client = new RemoteServiceClient(context, looper, this, this);
    }

    public final ListenableFuture<InputStream> fetchByRequest(AdInfoParcel request) {
        synchronized (this.lock) {
            if (this.state == 1 || this.state == 2) {
                if (this.requested) {
                    ListenableFuture<InputStream> resultFuture = this.resultFuture;
                    return resultFuture;
                }
                this.state = 2;
                this.requested = true;
                this.request = request;
                this.client.connect();
                this.resultFuture.listeners.add(this::onResultReady, ExecutorPools.inlineExecutor);
                ListenableFuture<InputStream> listenableFuture = this.resultFuture;
                return listenableFuture;
            }
            ListenableFuture<InputStream> errorFuture = AdLog.failedFuture(new ErrorResult(1));
            return errorFuture;
        }
    }

    public final ListenableFuture<InputStream> fetchByCacheKey(String cacheKey) {
        synchronized (this.lock) {
            if (this.state == 1 || this.state == 3) {
                if (this.requested) {
                    ListenableFuture<InputStream> resultFuture = this.resultFuture;
                    return resultFuture;
                }
                this.state = 3;
                this.requested = true;
                this.cacheKey = cacheKey;
                this.client.connect();
                this.resultFuture.listeners.add(this::onResultReady, ExecutorPools.inlineExecutor);
                ListenableFuture<InputStream> listenableFuture = this.resultFuture;
                return listenableFuture;
            }
            ListenableFuture<InputStream> errorFuture = AdLog.failedFuture(new ErrorResult(1));
            return errorFuture;
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (this.lock) {
            if (this.handled) {
                return;
            }
            this.handled = true;
            try {
                if (this.state == 2) {
                    this.client.getService().fetch(this.request, new StreamCallbackAdapter(this));
                } else if (this.state == 3) {
                    this.client.getService().fetchByKey(this.cacheKey, new StreamCallbackAdapter(this));
                } else {
                    this.resultFuture.setException(new ErrorResult(0));
                }
            } catch (RemoteException | IllegalArgumentException e) {
                this.resultFuture.setException(new ErrorResult(0));
            } catch (Throwable t) {
                ErrorLogger errorLogger = ServiceLocator.instance.errorLogger;
                ExceptionReporter.forContext(errorLogger.appContext, errorLogger.versionInfo).report(t, "RemoteUrlAndCacheKeyClientTask.onConnected");
                this.resultFuture.setException(new ErrorResult(0));
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionFailure connectionResult) {
        AdLog.warn("Cannot connect to remote service, fallback to local instance.");
        this.resultFuture.setException(new ErrorResult(0));
    }
}

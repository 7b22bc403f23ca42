/*
 * Connects client connection events to a settable future. A successful connect completes the
 * future with the fetcher's service. A suspended connection, or a DeadObjectException while
 * fetching the service, completes it exceptionally instead. Waiters on the future therefore get
 * either the service or a failure, not silence.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.DeadObjectException;

import garteto.internal.BaseClient;
import garteto.utils.AppUtils;

public final class ConnectionCallbacks implements BaseClient.ConnectionCallbacksListener {
    public final RemoteAssetsFetcher context;
    public final SettableFutureWrapper completionSource;

    public ConnectionCallbacks(RemoteAssetsFetcher remoteAssetsFetcher, SettableFutureWrapper settableFutureWrapper) {
        this.context = remoteAssetsFetcher;
        this.completionSource = settableFutureWrapper;
    }

    @Override
    public final void onConnectionSuspended(int i) {
        this.completionSource.setException(new RuntimeException(AppUtils.joinStringInt(34, "onConnectionSuspended: ", i)));
    }

    @Override
    public final void onConnected(Bundle bundle) {
        try {
            // DeadObjectException means the remote process is gone; catching it here fails the
            // future rather than letting the exception escape the callback.
            this.completionSource.set(this.context.fetcher.getService());
        } catch (DeadObjectException e) {
            this.completionSource.setException(e);
        }
    }
}

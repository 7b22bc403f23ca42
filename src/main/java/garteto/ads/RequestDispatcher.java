package garteto.ads;

import android.content.Context;

import java.io.InputStream;

/**
 * Fetches the ad response kept under a request id from the remote ad request service, each fetch
 * through its own client task.
 */
public final class RequestDispatcher {
    public final Context context;

    public RequestDispatcher(Context context) {
        this.context = context;
    }

    public final ListenableFuture<InputStream> fetchFuture(String requestId) {
        return new RemoteUrlFetchTask(this.context).fetchByCacheKey(requestId);
    }
}

/*
 * Base class for one queued network request. It holds the method, URL, a host hash, cache and
 * retry settings, and callbacks, while subclasses parse the response and handle the result. The
 * lock guards the cancel flag and both callbacks, which are read under the lock and invoked
 * outside it. finish tells the owning queue, then logs the tag when markers are on, posting to the
 * main thread when called from any other thread.
 */
package garteto.ads;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Map;

public abstract class NetworkRequest<T> implements Comparable {
    /**
     * Null when markers are disabled; addMarker and finish check the same flag before touching it.
     */
    public final RequestLog.Markers logger =
            RequestLog.Markers.enabled ? new RequestLog.Markers() : null;
    public final int method;
    public final String url;
    /**
     * Printed in hex by toString; for example, a host hash of 255 prints as 0xff.
     */
    public final int urlHash;

    public boolean shouldCache = true;
    public boolean canceled = false;

    public final Object lock = new Object();

    /**
     * Owning queue; finish and notifyRetry skip it when null.
     */
    public RequestQueue listener;
    public RequestCompleteListener completionListener;

    public BackoffPolicy retryPolicy;
    public CacheEntry cacheEntry = null;

    /**
     * Queue order; compareTo subtracts it, so it must be set on both requests before they are
     * compared.
     */
    public Integer sequence;
    public ErrorCallback responseDelivery;

    public NetworkRequest(int method, String url, ErrorCallback responseDelivery) {
        this.method = method;
        this.url = url;
        this.responseDelivery = responseDelivery;
        retryPolicy = new BackoffPolicy();

        // Hash of the URL's host, 0 when there is none.
        int urlHashTmp = 0;
        if (!TextUtils.isEmpty(url)) {
            final Uri u = Uri.parse(url);
            if (u != null) {
                String host = u.getHost();
                if (host != null) {
                    urlHashTmp = host.hashCode();
                }
            }
        }
        urlHash = urlHashTmp;
    }

    public final void setCompletionListener(RequestCompleteListener completionListener) {
        synchronized (lock) {
            this.completionListener = completionListener;
        }
    }

    public final void cancel() {
        synchronized (lock) {
            canceled = true;
        }
    }

    public final boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public final boolean isExpired() {
        synchronized (lock) {
            return false;
        }
    }

    public Map<String, String> getParams() throws RequestAuthException {
        return Collections.emptyMap();
    }

    /** The headers sent with the request; none unless a subclass adds them. */
    public Map<String, String> getHeaders() throws RequestAuthException {
        return Collections.emptyMap();
    }

    public byte[] getBody() throws RequestAuthException {
        return null;
    }

    /**
     * The callback is copied under the lock and called outside it, so a slow callback does not
     * hold the lock.
     */
    public final void notifyErrorListener(RequestError error) {
        ErrorCallback errorCallback;
        synchronized (lock) {
            errorCallback = responseDelivery;
        }
        if (errorCallback != null) {
            errorCallback.onError(error);
        }
    }

    /**
     * Methods 0 and -1 use the bare URL as the key; any other method is prefixed, so method 1 with
     * URL /a gives the key 1-/a.
     */
    public final String getCacheKey() {
        String url = this.url;
        if (this.method != 0 && this.method != -1) {
            url = Integer.toString(this.method) + '-' + url;
        }
        return url;
    }

    public abstract ParsedResult<T> parseResponse(Response response);

    @Override
    public int compareTo(Object obj) {
        // Both priorities are NORMAL, so the order always comes from sequence; a request with
        // sequence 3 sorts before one with 5 because 3 - 5 = -2.
        NetworkRequest<T> other = (NetworkRequest<T>) obj;
        Priority left = Priority.NORMAL;
        Priority right = Priority.NORMAL;
        return (left == right ?
                this.sequence - other.sequence :
                0);
    }

    public final void finish(final String tag) {
        if (listener != null) {
            listener.finish(this);
        }
        if (RequestLog.Markers.enabled) {
            final long threadId = Thread.currentThread().getId();
            // Off the main thread, the marker is posted to the main looper with this thread's id
            // captured now, and the method returns early.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new DelayedMarkerTask(this, tag, threadId));
                return;
            }
            logger.add(tag, threadId);
            logger.addEvent(toString());
        }
    }

    @Override
    public String toString() {
        String trafficStatsTag = "0x" + Integer.toHexString(urlHash);
        isExpired();
        return "[ ] " +
                url + " " + trafficStatsTag + " " + Priority.NORMAL + " " +
                sequence;
    }

    public abstract void onResponse(T request);

    public final void notifyComplete() {
        RequestCompleteListener finishListenerNotify;
        synchronized (lock) {
            finishListenerNotify = completionListener;
        }
        if (finishListenerNotify != null) {
            finishListenerNotify.onRequestFinished(this);
        }
    }

    public final void notifyRetry(int currentTimeout) {
        if (listener != null) {
            listener.sendEvent(this, currentTimeout);
        }
    }

    /**
     * Goes to the completion listener, not to responseDelivery, which is reached only through
     * notifyErrorListener.
     */
    public final void deliverError(ParsedResult<?> volleyError) {
        RequestCompleteListener finishListenerNotify;
        synchronized (lock) {
            finishListenerNotify = completionListener;
        }
        if (finishListenerNotify != null) {
            finishListenerNotify.onRequestError(this, volleyError);
        }
    }

    /**
     * Does nothing while markers are disabled, so logger is only used when it was created.
     */
    public final void addMarker(String tag) {
        if (RequestLog.Markers.enabled) {
            logger.add(tag, Thread.currentThread().getId());
        }
    }
}

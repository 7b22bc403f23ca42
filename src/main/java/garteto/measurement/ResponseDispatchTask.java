/*
 * Carries one network response (url, status, error, body and headers) and passes it to the
 * listener's onResponse on whatever thread runs the task.
 */
package garteto.measurement;

import java.util.List;
import java.util.Map;

import garteto.common.ParcelWriter;

public final class ResponseDispatchTask implements Runnable {
    public final String url;
    public final NetworkCallback listener;
    public final int statusCode;
    public final Throwable error;
    public final byte[] body;
    public final Map<String, List<String>> headers;

    public ResponseDispatchTask(String url, NetworkCallback listener, int statusCode, Throwable error, byte[] body, Map headers, Constants constants) {
        // Only the listener is checked for null; the other values are stored as given and passed
        // on unchanged.
        ParcelWriter.checkNotNull(listener);
        this.listener = listener;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final void run() {
        this.listener.onResponse(this.url, this.statusCode, this.error, this.body, this.headers);
    }
}

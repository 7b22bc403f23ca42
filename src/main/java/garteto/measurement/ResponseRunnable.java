package garteto.measurement;

import java.util.List;
import java.util.Map;

/**
 * Hands one finished request's answer to the context that asked, on the worker thread.
 */
public final class ResponseRunnable implements Runnable {
    public final HttpUploadTask task;
    public final int responseCode;
    public final Exception exception;
    public final byte[] body;
    public final Map<String, List<String>> headers;

    public ResponseRunnable(HttpUploadTask task, int responseCode, Exception exception, byte[] body, Map<String, List<String>> headers) {
        this.task = task;
        this.responseCode = responseCode;
        this.exception = exception;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final void run() {
        this.task.callback.result.onDeepLinkResponse(this.responseCode, this.exception, this.body);
    }
}

/*
 * Adapts the network callback interface to the analytics controller by passing each response's
 * name, status, error, body and headers through unchanged.
 */
package garteto.measurement;

import java.util.List;
import java.util.Map;

public final class CallbackForwarder implements NetworkCallback {

    public final AnalyticsController delegate;

    public CallbackForwarder(AnalyticsController delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(String name, int status, Throwable error, byte[] body, Map<String, List<String>> headers) {
        delegate.handleResponse(name, status, error, body, headers);
    }
}

/*
 * Performs one HTTP request on the current thread and posts the outcome back through the fetcher's
 * dispatcher. run() opens the connection, reads the status, header fields and body, disconnects,
 * and then calls onResult. onResult wraps those values in a ResponseRunnable and posts it inside
 * an ExceptionReporter.
 */
package garteto.measurement;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import garteto.common.ParcelWriter;

public final class HttpUploadTask implements Runnable {
    public final HttpFetcher connector;
    public final Map<String, String> headers;
    public final String method;
    public final ResultHolder callback;
    public final URL url;

    public HttpUploadTask(HttpFetcher fetcher, String method, URL url, ResultHolder resultHolder) {
        this.connector = fetcher;
        // The method must be non-empty, and the URL and result holder non-null; these checks run
        // before any field is set.
        ParcelWriter.checkNotEmpty(method);
        ParcelWriter.checkNotNull(url);
        ParcelWriter.checkNotNull(resultHolder);
        this.url = url;
        this.callback = resultHolder;
        this.method = method;
        headers = null;
    }

    public final void onResult(int responseCode, Exception exception, byte[] body, Map<String, List<String>> headerFields) {
        Dispatcher dispatcher = this.connector.getScheduler();
        ResponseRunnable responseRunnable = new ResponseRunnable(this, responseCode, exception, body, headerFields);
        // The dispatcher must already be initialized before anything is posted to it.
        dispatcher.checkInitialized();
        ParcelWriter.checkNotNull(responseRunnable);
        dispatcher.post(new ExceptionReporter<>(dispatcher, responseRunnable, "Task exception on worker thread"));
    }

    @Override
    public final void run() {
        // Stays 0 when the request fails before a status code is read, and onResult then receives
        // that 0.
        int responseCode = 0;
        this.connector.resume();
        HttpURLConnection connection = null;
        Map<String, List<String>> headerFields = null;
        byte[] body;
        try {
            connection = this.connector.openConnection(this.url);
            if (this.headers != null) {
                for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                    connection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            responseCode = connection.getResponseCode();
            headerFields = connection.getHeaderFields();
            body = HttpFetcher.readStream(connection);
        } catch (IOException e) {
            if (connection != null) {
                connection.disconnect();
            }
            onResult(responseCode, e, null, headerFields);
            return;
        } catch (Throwable t) {
            if (connection != null) {
                connection.disconnect();
            }
            // For errors other than IOException the outcome is still reported, with no exception
            // and no body, before the throwable is rethrown.
            onResult(responseCode, null, null, headerFields);
            throw t;
        }
        connection.disconnect();
        onResult(responseCode, null, body, headerFields);
    }
}

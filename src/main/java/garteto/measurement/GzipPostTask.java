/*
 * Sends one HTTP request on the thread that calls run, gzip-compressing an optional body, and
 * reports the outcome by posting a ResponseDispatchTask to the client's scheduler. The constructor
 * requires the app id, URL and callback, while the body and headers may be null. run opens the
 * connection through the client and adds any headers. When a body is given, it writes that body
 * compressed, then reads the status, the header fields and the response bytes. The success path,
 * the IOException path and the path for other throwables each disconnect an opened connection and
 * post a result task, so the callback receives both success and failure through the same route.
 */
package garteto.measurement;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import garteto.common.ParcelWriter;

public final class GzipPostTask implements Runnable {
    public final NetworkClient client;

    public final URL url;

    public final byte[] body;

    public final NetworkCallback callback;

    public final String appId;

    public final Map<String, String> headers;

    /**
     * Body and headers are not checked here; if either is null, run skips the step that uses it.
     */
    public GzipPostTask(NetworkClient client, String appId, URL url, byte[] body, Map headers, NetworkCallback callback) {
        this.client = client;
        ParcelWriter.checkNotEmpty(appId);
        ParcelWriter.checkNotNull(url);
        ParcelWriter.checkNotNull(callback);
        this.url = url;
        this.body = body;
        this.callback = callback;
        this.appId = appId;
        this.headers = headers;
    }

    @Override
    public final void run() {
        client.resume();
        byte[] data;
        HttpURLConnection connection = null;
        OutputStream output = null;
        Map<String, List<String>> responseHeaders = null;
        // Stays 0 if the failure comes before a status is read, and the result task then receives
        // 0.
        int responseCode = 0;

        try {
            connection = client.openConnection(url);
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    connection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (body != null) {
                byte[] compressed = client.getCodec().gzip(body);
                client.getLogger().debugSink.log("Uploading data. size", compressed.length);
                connection.setDoOutput(true);
                // Request properties must be added before connect() below, because
                // HttpURLConnection rejects them once it is connected.
                connection.addRequestProperty("Content-Encoding", "gzip");
                // Declares the compressed length up front, so a 120-byte gzip payload is sent with
                // Content-Length 120 rather than being buffered first.
                connection.setFixedLengthStreamingMode(compressed.length);
                connection.connect();
                output = connection.getOutputStream();
                output.write(compressed);
                output.close();
                // A stream that closed cleanly is not closed again on failure
                output = null;
            }
            // Without a body, this call is what sends the request, since getResponseCode connects
            // implicitly.
            responseCode = connection.getResponseCode();
            responseHeaders = connection.getHeaderFields();
            data = NetworkClient.readStream(connection);
        } catch (IOException ie) {
            // output is non-null only when the failure struck between opening and closing the
            // stream.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException closeError) {
                    client.getLogger().errorSink.log("Error closing HTTP compressed POST connection output stream. appId", LogDispatcher.wrapTag(appId), closeError);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            Dispatcher dispatcher = client.getScheduler();
            // Carries the IOException together with whatever code and headers were captured before
            // it, and no data.
            ResponseDispatchTask task = new ResponseDispatchTask(appId, callback, responseCode, ie, null, responseHeaders, null);
            dispatcher.checkInitialized();
            ParcelWriter.checkNotNull(task);
            dispatcher.post(new ExceptionReporter<>(dispatcher, task, "Task exception on worker thread"));
            return;
        } catch (Throwable th) {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException closeError) {
                    client.getLogger().errorSink.log("Error closing HTTP compressed POST connection output stream. appId", LogDispatcher.wrapTag(appId), closeError);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            Dispatcher dispatcher = client.getScheduler();
            // For non-IO failures the callback gets neither an exception nor data, and the
            // throwable is then rethrown to whoever ran this task.
            ResponseDispatchTask task = new ResponseDispatchTask(appId, callback, responseCode, null, null, responseHeaders, null);
            dispatcher.checkInitialized();
            ParcelWriter.checkNotNull(task);
            dispatcher.post(new ExceptionReporter<>(dispatcher, task, "Task exception on worker thread"));
            throw th;
        }

        // Reaching here means the connection was opened, and the response bytes are passed on as
        // data.
        connection.disconnect();
        Dispatcher dispatcher = client.getScheduler();
        ResponseDispatchTask task = new ResponseDispatchTask(appId, callback, responseCode, null, data, responseHeaders, null);
        dispatcher.checkInitialized();
        ParcelWriter.checkNotNull(task);
        dispatcher.post(new ExceptionReporter<>(dispatcher, task, "Task exception on worker thread"));
    }
}

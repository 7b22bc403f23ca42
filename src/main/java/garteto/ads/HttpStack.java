package garteto.ads;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * The request queue's HTTP stack on HttpURLConnection: sends a request with its headers and body
 * and gives back the status line and the response headers.
 */
public final class HttpStack extends RequestProcessor {
    @Override
    public final NetworkResponse process(final NetworkRequest<?> request, final Map<String, String> additionalHeaders) throws IOException, RequestAuthException {
        final HashMap<String, String> headers = new HashMap<String, String>(request.getHeaders());
        headers.putAll(additionalHeaders);
        final HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            final int timeoutMs = request.retryPolicy.timeoutMs;
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            for (final Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // Methods as Volley numbers them: -1 and 0 GET, 1 POST, 2 PUT, 3 DELETE, 4 HEAD.
            final byte[] body = request.getBody();
            switch (request.method) {
                case 1:
                    connection.setRequestMethod("POST");
                    break;
                case 2:
                    connection.setRequestMethod("PUT");
                    break;
                case 3:
                    connection.setRequestMethod("DELETE");
                    break;
                case 4:
                    connection.setRequestMethod("HEAD");
                    break;
                default:
                    connection.setRequestMethod(body == null ? "GET" : "POST");
                    break;
            }
            if (body != null) {
                connection.setDoOutput(true);
                final OutputStream output = connection.getOutputStream();
                output.write(body);
                output.close();
            }
            final int statusCode = connection.getResponseCode();
            if (statusCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            final NetworkResponse response = new NetworkResponse();
            response.statusCode = statusCode;
            response.reason = connection.getResponseMessage();
            response.headers = connection.getHeaderFields();
            return response;
        } finally {
            connection.disconnect();
        }
    }
}

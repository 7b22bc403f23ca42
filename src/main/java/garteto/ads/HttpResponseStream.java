package garteto.ads;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseStream extends FilterInputStream {
    public final HttpURLConnection connection;

    @Override
    public final void close() throws IOException {
        super.close();
        this.connection.disconnect();
    }

    public HttpResponseStream(HttpURLConnection urlConnection) throws IOException {
        super(getStream(urlConnection));
        this.connection = urlConnection;
    }

    // Falls back to the error stream when the response body cannot be opened; without one the
    // original IOException is rethrown.
    private static InputStream getStream(HttpURLConnection urlConnection) throws IOException {
        try {
            return urlConnection.getInputStream();
        } catch (IOException e) {
            InputStream errorStream = urlConnection.getErrorStream();
            if (errorStream == null) {
                throw e;
            }
            return errorStream;
        }
    }
}

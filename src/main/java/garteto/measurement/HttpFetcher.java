/*
 * Opens HTTP connections with fixed settings and reads a response body into memory. openConnection
 * configures the connection and applies the SSL socket factory only when one is set and the
 * connection is HTTPS. readStream drains a connection's input stream into a byte array.
 * isExternallyInitialized returns false for the OneTimeInitializer base.
 */
package garteto.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpFetcher extends OneTimeInitializer
{
    public final SSLSocketFactory sslSocketFactory;
    
    public HttpFetcher(final AppServiceContext appServiceContext) {
        super(appServiceContext);
        this.sslSocketFactory = null;
    }
    
    /**
     * Reads in 1024-byte chunks until read returns no more bytes, then returns everything
     * collected. The stream is closed on both the success and the error path, and the original
     * error is rethrown.
     */
    public static byte[] readStream(final HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        byte[] byteArray;
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            final byte[] array = new byte[1024];
            while (true) {
                final int read = inputStream.read(array);
                if (read > 0) {
                    byteArrayOutputStream.write(array, 0, read);
                    continue;
                }
                byteArray = byteArrayOutputStream.toByteArray();
                break;
            }
        }
        catch (final Throwable t) {
            if (inputStream != null) {
                inputStream.close();
            }
            throw t;
        }
        inputStream.close();
        return byteArray;
    }
    
    public final HttpURLConnection openConnection(final URL url) throws IOException {
        final URLConnection openConnection = url.openConnection();
        if (openConnection instanceof HttpURLConnection) {
            final SSLSocketFactory sslSocketFactory = this.sslSocketFactory;
            if (sslSocketFactory != null && openConnection instanceof HttpsURLConnection) {
                ((HttpsURLConnection)openConnection).setSSLSocketFactory(sslSocketFactory);
            }
            final HttpURLConnection httpURLConnection = (HttpURLConnection)openConnection;
            // Caches are off, the connect timeout is 60 seconds and the read timeout 61 seconds.
            // Redirects are not followed, so a 3xx response reaches the caller as is.
            httpURLConnection.setDefaultUseCaches(false);
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(61000);
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            return httpURLConnection;
        }
        // A URL whose connection is not HTTP, such as a file URL, fails here instead of returning
        // a connection of another type.
        throw new IOException("Failed to obtain HTTP connection");
    }
    
    @Override
    public final boolean isExternallyInitialized() {
        return false;
    }
}

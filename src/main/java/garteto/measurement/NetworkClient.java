/*
 * Network helper for uploads. It reports whether the device has an active connection, opens HTTP
 * connections with fixed timeouts and caching off, and reads a connection's response body into a
 * byte array. upload validates its arguments and queues a GzipPostTask on the scheduler's network
 * thread, leaving the actual sending to that task.
 */
package garteto.measurement;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import garteto.common.ParcelWriter;

/**
 * Opens HTTP connections and checks network state
 */
public final class NetworkClient extends UploadComponent {
    /**
     * Applied only to HTTPS connections and only when non-null; the constructor sets it to null.
     */
    public final SSLSocketFactory sslSocketFactory;

    public NetworkClient(AnalyticsController helper) {
        super(helper);
        this.sslSocketFactory = null;
    }

    /**
     * Read bytes from a URL connection into a separate byte array
     */
    public static byte[] readStream(HttpURLConnection urlConnection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = urlConnection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                // read returns -1 at end of stream, and with a 1024-byte buffer it does not return
                // 0, so the loop ends only once the body is exhausted.
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            return byteArrayOutputStream.toByteArray();
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    /**
     * Check if the device is connected to a network
     */
    public final boolean isNetworkConnected() {
        checkInitialized();
        ConnectivityManager connectivityManager = (ConnectivityManager) serviceContext.context
                .getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        try {
            // A SecurityException, such as when the network-state permission is missing, is
            // swallowed and the device is reported as not connected.
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException ignored) {
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Open HTTP URL connection
     */
    public final HttpURLConnection openConnection(URL url) throws IOException {
        URLConnection openConnection = url.openConnection();
        // Schemes such as file: produce URLConnection types that are not HttpURLConnection and are
        // rejected here.
        if (!(openConnection instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
        }
        SSLSocketFactory sslSocketFactory = this.sslSocketFactory;
        if (sslSocketFactory != null && (openConnection instanceof HttpsURLConnection)) {
            ((HttpsURLConnection) openConnection).setSSLSocketFactory(sslSocketFactory);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
        httpURLConnection.setDefaultUseCaches(false);
        // The connect timeout is 60,000 ms (60 s) and the read timeout 61,000 ms (61 s).
        httpURLConnection.setConnectTimeout(60000);
        httpURLConnection.setReadTimeout(61000);
        // Redirects are not followed, so a 3xx response reaches the caller unchanged.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setDoInput(true);
        return httpURLConnection;
    }

    /**
     * Posts one compressed upload to the network thread; the callback gets the answer on the
     * worker thread.
     */
    public final void upload(String appId, URL url, byte[] body, Map<String, String> headers, NetworkCallback callback) {
        // appId and headers are not checked, so either may reach GzipPostTask as null. url, body
        // and callback must be non-null.
        flush();
        checkInitialized();
        ParcelWriter.checkNotNull(url);
        ParcelWriter.checkNotNull(body);
        ParcelWriter.checkNotNull(callback);
        getScheduler().postNetwork(new GzipPostTask(this, appId, url, body, headers, callback));
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}

package garteto.ads;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A data source that reads a range of a media resource over HTTP with the given user agent and
 * timeouts. The listener, when there is one, hears when a read opens (onResult), each chunk read
 * (onProgress) and when it closes (onCancel).
 */
public final class NamedSourceResult implements DataSource {
    public final String userAgent;
    public final StateListener<Object> listener;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public HttpURLConnection connection;
    public InputStream stream;
    /** Bytes left to read, or -1 when the length is unknown. */
    public long bytesRemaining;

    public NamedSourceResult(final String userAgent, final StateListener<Object> listener, final int connectTimeoutMs, final int readTimeoutMs) {
        this.userAgent = userAgent;
        this.listener = listener;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
    }

    @Override
    public final long open(final DataSpec dataSpec) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(dataSpec.uri.toString()).openConnection();
        connection.setConnectTimeout(this.connectTimeoutMs);
        connection.setReadTimeout(this.readTimeoutMs);
        connection.setRequestProperty("User-Agent", this.userAgent);
        if (dataSpec.position != 0 || dataSpec.length != -1L) {
            String range = "bytes=" + dataSpec.position + "-";
            if (dataSpec.length != -1L) {
                range += dataSpec.position + dataSpec.length - 1;
            }
            connection.setRequestProperty("Range", range);
        }
        this.connection = connection;
        int responseCode = connection.getResponseCode();
        if (responseCode < 200 || responseCode > 299) {
            connection.disconnect();
            this.connection = null;
            throw new IOException("Response code: " + responseCode);
        }
        this.stream = connection.getInputStream();
        long contentLength = connection.getContentLengthLong();
        // A server that ignores the range sends the whole resource: skip to the position.
        long skip = responseCode == 200 ? dataSpec.position : 0;
        while (skip > 0) {
            long skipped = this.stream.skip(skip);
            if (skipped <= 0) {
                throw new IOException("Unable to skip to position " + dataSpec.position);
            }
            skip -= skipped;
        }
        if (dataSpec.length != -1L) {
            this.bytesRemaining = dataSpec.length;
        } else if (contentLength != -1L) {
            this.bytesRemaining = responseCode == 200 ? contentLength - dataSpec.position : contentLength;
        } else {
            this.bytesRemaining = -1L;
        }
        if (this.listener != null) {
            this.listener.onResult(this, dataSpec);
        }
        return this.bytesRemaining;
    }

    @Override
    public final int read(final byte[] buffer, final int offset, final int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        if (this.bytesRemaining == 0) {
            return -1;
        }
        int count = this.stream.read(buffer, offset, this.bytesRemaining == -1L ? readLength : (int) Math.min(readLength, this.bytesRemaining));
        if (count == -1) {
            return -1;
        }
        if (this.bytesRemaining != -1L) {
            this.bytesRemaining -= count;
        }
        if (this.listener != null) {
            this.listener.onProgress(this, count);
        }
        return count;
    }

    @Override
    public final Uri getUri() {
        return this.connection == null ? null : Uri.parse(this.connection.getURL().toString());
    }

    @Override
    public final void close() throws IOException {
        if (this.connection == null) {
            return;
        }
        try {
            if (this.stream != null) {
                this.stream.close();
            }
        } finally {
            this.stream = null;
            this.connection.disconnect();
            this.connection = null;
            if (this.listener != null) {
                this.listener.onCancel(this);
            }
        }
    }
}

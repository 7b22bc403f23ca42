package garteto.ads;

import android.net.Uri;

import java.io.IOException;

/**
 * A data source over bytes in memory.
 */
public final class ByteArraySource implements DataSource {
    public final byte[] data;
    public Uri uri;
    public int position;
    public int remaining;

    public ByteArraySource(byte[] data) {
        this.data = data;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        this.uri = dataSpec.uri;
        this.position = (int) dataSpec.position;
        this.remaining = (int) (dataSpec.length == -1L ? this.data.length - dataSpec.position : dataSpec.length);
        if (this.remaining <= 0 || this.position + this.remaining > this.data.length) {
            throw new IOException("Unsatisfiable range: [" + this.position + ", " + dataSpec.length + "], length: " + this.data.length);
        }
        return this.remaining;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        if (readLength == 0) {
            return 0;
        }
        if (this.remaining == 0) {
            return -1;
        }
        int count = Math.min(readLength, this.remaining);
        System.arraycopy(this.data, this.position, buffer, offset, count);
        this.position += count;
        this.remaining -= count;
        return count;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final void close() {
        this.uri = null;
    }
}

package garteto.ads;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A stream over a cache file that counts the bytes read, so the body that follows an entry's
 * header is known to be the bytes still remaining.
 */
public final class ByteInput extends FilterInputStream {
    public final long length;
    public long bytesRead;

    public ByteInput(InputStream in, long length) {
        super(in);
        this.length = length;
    }

    @Override
    public final int read() throws IOException {
        int result = super.read();
        if (result != -1) {
            this.bytesRead++;
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer, int offset, int count) throws IOException {
        int result = super.read(buffer, offset, count);
        if (result != -1) {
            this.bytesRead += result;
        }
        return result;
    }

    public final long bytesRemaining() {
        return this.length - this.bytesRead;
    }
}

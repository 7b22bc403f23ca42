package garteto.ads;

import android.net.Uri;

import java.io.IOException;

/**
 * A source of media bytes: opened for a range, read, then closed.
 */
public interface DataSource {
    long open(DataSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int readLength) throws IOException;

    Uri getUri();

    void close() throws IOException;
}

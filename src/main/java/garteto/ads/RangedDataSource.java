/*
 * Joins two DataSources at a fixed byte offset: positions below limit come from upstream,
 * positions at or past it from tail. open splits one request into a part for each side, and read
 * drains the upstream part before filling the rest of the buffer from tail, with position tracking
 * where the next byte lies. open must run before read.
 */
package garteto.ads;

import android.net.Uri;

import java.io.IOException;

public final class RangedDataSource implements DataSource {

    public final DataSource upstream;
    public final long limit;
    public final DataSource tail;

    public Uri uri;
    public long position;
    private boolean tailOpened;

    public RangedDataSource(DataSource upstream, int limit, DataSource tail) {
        this.upstream = upstream;
        this.limit = limit;
        this.tail = tail;
    }

    @Override
    public void close() throws IOException {
        upstream.close();
        tail.close();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        long bytesRemaining;
        DataSpec upstreamDataSpec;
        // With limit 100, a request at 80 for 50 bytes gives upstream a spec starting at 80 with
        // length min(50, 20) = 20.
        if (dataSpec.position < limit) {
            bytesRemaining = limit - dataSpec.position;
            long length = dataSpec.length != -1L
                    ? Math.min(dataSpec.length, bytesRemaining)
                    : bytesRemaining;
            upstreamDataSpec = new DataSpec(dataSpec.uri, dataSpec.position, length, null);
        } else {
            upstreamDataSpec = null;
        }
        DataSpec tailDataSpec;
        // Same request: 80 + 50 > 100, so tail opens at max(100, 80) = 100 with length min(50, 30)
        // = 30; an unknown length opens tail at the same position with length -1.
        if (dataSpec.length == -1L
                || (dataSpec.position + dataSpec.length) > limit) {
            long tailPosition = Math.max(limit, dataSpec.position);
            long tailLength = dataSpec.length != -1L
                    ? Math.min(dataSpec.length, dataSpec.position + dataSpec.length - limit)
                    : -1L;
            tailDataSpec = new DataSpec(dataSpec.uri, tailPosition, tailLength, null);
        } else {
            tailDataSpec = null;
        }

        long dataLength = 0;
        long tailLength = 0;

        if (upstreamDataSpec != null) {
            dataLength = upstream.open(upstreamDataSpec);
        }
        if (tailDataSpec != null) {
            tailLength = tail.open(tailDataSpec);
        }
        // read checks this flag so it never reads from a tail that was not opened.
        tailOpened = tailDataSpec != null;
        position = dataSpec.position;

        // -1 marks an unknown length
        if (dataLength == -1L || tailLength == -1L) {
            return -1L;
        }
        return dataLength + tailLength;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        int bytesRead = 0;
        if (position < limit) {
            int bytesToRead = (int) Math.min(readLength, limit - position);
            bytesRead = upstream.read(buffer, offset, bytesToRead);
            position += bytesRead;
        }

        if (position >= limit) {
            if (!tailOpened) {
                return bytesRead > 0 ? bytesRead : -1;
            }
            // Tail writes after the upstream bytes in the same buffer, using only the space left.
            int tailBytesRead = tail.read(buffer, offset + bytesRead, readLength - bytesRead);
            if (tailBytesRead == -1) {
                return bytesRead > 0 ? bytesRead : -1;
            }
            bytesRead += tailBytesRead;
            position += tailBytesRead;
        }
        return bytesRead;
    }

}

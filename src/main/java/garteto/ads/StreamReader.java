package garteto.ads;

import java.io.IOException;
import java.io.InputStream;

/**
 * The bytes of a stream read to its end.
 */
public final class StreamReader {
    public final byte[] bytes;

    public StreamReader(byte[] bytes) {
        this.bytes = bytes;
    }

    public static StreamReader read(InputStream in) throws IOException {
        return new StreamReader(StreamUtils.toByteArray(in));
    }

    /**
     * A copy of the bytes read.
     */
    public final byte[] toBytes() {
        return this.bytes.clone();
    }
}

/*
 * Reads an InputStream to its end into a single byte array by collecting data in a queue of
 * growing buffers and joining them once at the end.
 */
package garteto.ads;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;

public final class StreamUtils {
    static {
        new StreamUtilsHelper();
    }

    /**
     * Takes buffers from the front until totalLen bytes are copied; only the last buffer taken may
     * be partly used. Throws if the deque holds fewer bytes than totalLen.
     */
    public static byte[] concatenate(Deque<byte[]> bufs, int totalLen) {
        byte[] result = new byte[totalLen];
        int remaining = totalLen;
        while (remaining > 0) {
            byte[] buf = bufs.removeFirst();
            int bytesToCopy = Math.min(remaining, buf.length);
            System.arraycopy(buf, 0, result, totalLen - remaining, bytesToCopy);
            remaining -= bytesToCopy;
        }
        return result;
    }

    public static byte[] toByteArray(InputStream is) throws IOException {
        if (is != null) {
            ArrayDeque<byte[]> bufs = new ArrayDeque<>(20);
            int totalLen = 0;
            int bufSize = 8192;
            // Reads into ever larger chunks, doubling the chunk size after each full one
            while (totalLen < 2147483639) {
                int bytesToRead = Math.min(bufSize, 2147483639 - totalLen);
                byte[] buf = new byte[bytesToRead];
                bufs.add(buf);
                int read = 0;
                while (read < bytesToRead) {
                    int r = is.read(buf, read, bytesToRead - read);
                    if (r == -1) {
                        return concatenate(bufs, totalLen);
                    }
                    read += r;
                    totalLen += r;
                }
                // The size is doubled in a long and clamped, so bufSize cannot overflow.
                long doubled = ((long) bufSize) << 1;
                if (doubled > 2147483647L) {
                    bufSize = Integer.MAX_VALUE;
                } else if (doubled < -2147483648L) {
                    bufSize = Integer.MIN_VALUE;
                } else {
                    bufSize = (int) doubled;
                }
            }
            // At the limit, one more readable byte means the data cannot fit in one array.
            if (is.read() != -1) {
                throw new OutOfMemoryError("input is too large to fit in a byte array");
            }
            return concatenate(bufs, 2147483639);
        }
        // A null stream raises a NullPointerException.
        throw null;
    }
}

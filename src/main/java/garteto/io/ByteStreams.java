/*
 * Static helpers for byte data. drainChunks assembles a fixed-length array from queued chunks, and
 * wrapStream returns the given stream wrapped in a WrappedInputStream.
 */
package garteto.io;

import java.io.InputStream;
import java.util.Deque;

final public class ByteStreams {

    static {
        new NullOutputStream();
    }

    /**
     * Removes chunks from the front of the deque and copies them in order until totalLength bytes
     * are filled. For example, with totalLength 5 and chunks of 3 and 4 bytes, it copies 3 bytes
     * at offset 0 and then 2 bytes at offset 3. The second chunk is removed whole, so its last 2
     * bytes are dropped. A totalLength of 0 returns an empty array without touching the deque. If
     * the deque runs out before the array is full, removeFirst throws NoSuchElementException.
     */
    public static byte[] drainChunks(Deque<byte[]> deque, int totalLength) {
        byte[] result = new byte[totalLength];
        int remaining = totalLength;
        while (remaining > 0) {
            byte[] chunk = deque.removeFirst();
            int min = Math.min(remaining, chunk.length);
            // The write offset is the number of bytes already copied, totalLength minus remaining.
            System.arraycopy(chunk, 0, result, totalLength - remaining, min);
            remaining -= min;
        }
        return result;
    }

    public static InputStream wrapStream(InputStream inputStream) {
        return new WrappedInputStream(inputStream);
    }
}

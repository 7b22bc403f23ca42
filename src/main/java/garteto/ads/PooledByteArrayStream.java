/*
 * ByteArrayOutputStream whose backing arrays are borrowed from a BytePool and handed back to it.
 * Writes grow the buffer through ensureCapacity, which swaps in a larger pooled array, and close()
 * returns the array to the pool.
 */
package garteto.ads;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayStream extends ByteArrayOutputStream {
    public final BytePool pool;

    @Override
    public final void finalize() {
        this.pool.release(this.buf);
    }

    public PooledByteArrayStream(BytePool bytePool, int initialSize) {
        this.pool = bytePool;
        // Starts with at least 256 bytes; for example, an initialSize of 10 still asks the pool
        // for 256.
        this.buf = bytePool.get(Math.max(initialSize, 256));
    }

    public final void ensureCapacity(int bytesToWrite) {
        if (this.count + bytesToWrite > this.buf.length) {
            // Asks for twice the needed size: with count 200 and 100 new bytes on a 256-byte
            // buffer it requests 600, copies the 200 used bytes and releases the old array.
            byte[] dest = this.pool.get((this.count + bytesToWrite) << 1);
            System.arraycopy(this.buf, 0, dest, 0, this.count);
            this.pool.release(this.buf);
            this.buf = dest;
        }
    }

    @Override
    public final synchronized void write(int i) {
        ensureCapacity(1);
        super.write(i);
    }

    @Override
    public final synchronized void write(byte[] bytes, int offset, int len) {
        ensureCapacity(len);
        super.write(bytes, offset, len);
    }

    @Override
    public final void close() throws IOException {
        this.pool.release(this.buf);
        // Because buf is nulled, the stream must not be written to after close().
        this.buf = null;
        super.close();
    }
}

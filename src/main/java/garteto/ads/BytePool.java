package garteto.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps released byte arrays, up to sizeLimit bytes in all, and hands them out again instead of
 * allocating; the least recently released go first when the pool is full.
 */
public final class BytePool {
    public static final Comparator<byte[]> BUF_COMPARATOR = (a, b) -> a.length - b.length;

    public final List<byte[]> buffersByLastUse = new LinkedList<>();
    public final List<byte[]> buffersBySize = new ArrayList<>(64);
    public int currentSize = 0;
    public final int sizeLimit;

    public BytePool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    /** An array of at least len bytes, from the pool when one fits. */
    public synchronized byte[] get(int len) {
        for (int i = 0; i < this.buffersBySize.size(); i++) {
            byte[] buf = this.buffersBySize.get(i);
            if (buf.length >= len) {
                this.currentSize -= buf.length;
                this.buffersBySize.remove(i);
                this.buffersByLastUse.remove(buf);
                return buf;
            }
        }
        return new byte[len];
    }

    /** Gives an array back to the pool; arrays larger than the pool are dropped. */
    public synchronized void release(byte[] buf) {
        if (buf == null || buf.length > this.sizeLimit) {
            return;
        }
        this.buffersByLastUse.add(buf);
        int pos = Collections.binarySearch(this.buffersBySize, buf, BUF_COMPARATOR);
        if (pos < 0) {
            pos = -pos - 1;
        }
        this.buffersBySize.add(pos, buf);
        this.currentSize += buf.length;
        while (this.currentSize > this.sizeLimit) {
            byte[] oldest = this.buffersByLastUse.remove(0);
            this.buffersBySize.remove(oldest);
            this.currentSize -= oldest.length;
        }
    }
}

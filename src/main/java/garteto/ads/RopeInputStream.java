package garteto.ads;

import java.io.InputStream;

/**
 * Reads the bytes of a rope in order.
 */
public final class RopeInputStream extends InputStream {
    public final RopeByteString rope;
    public int position;

    public RopeInputStream(RopeByteString rope) {
        this.rope = rope;
    }

    @Override
    public int read() {
        return this.position < this.rope.size() ? this.rope.byteAt(this.position++) & 0xff : -1;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int count = Math.min(length, this.rope.size() - this.position);
        if (count <= 0) {
            return length == 0 ? 0 : -1;
        }
        this.rope.copyTo(buffer, this.position, offset, count);
        this.position += count;
        return count;
    }

    @Override
    public int available() {
        return this.rope.size() - this.position;
    }
}

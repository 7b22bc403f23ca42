package garteto.ads;

import java.nio.ByteBuffer;

/**
 * A readable source over a byte buffer: the buffer's position is the source's.
 */
public final class BufferReader implements ReadableSource {
    public final ByteBuffer buffer;

    public BufferReader(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final int read(ByteBuffer target) {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        int count = Math.min(target.remaining(), this.buffer.remaining());
        ByteBuffer part = this.buffer.duplicate();
        part.limit(part.position() + count);
        target.put(part);
        this.buffer.position(this.buffer.position() + count);
        return count;
    }

    @Override
    public final long size() {
        return this.buffer.limit();
    }

    @Override
    public final long position() {
        return this.buffer.position();
    }

    @Override
    public final void setPosition(long position) {
        this.buffer.position((int) position);
    }
}

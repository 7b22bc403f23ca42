package garteto.ads;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The movie header box ("mvhd"): the movie's duration in units of its timescale per second.
 */
public final class MediaHeader implements DataSink {
    public long timescale;
    public long duration;

    @Override
    public final String getType() {
        return "mvhd";
    }

    @Override
    public final void readChunk(ReadableSource source, ByteBuffer header, long contentSize, MessageMarker boxParser) throws IOException {
        ByteBuffer content = ByteBuffer.allocate((int) contentSize);
        BoxRegistry.readFully(source, content);
        content.flip();
        // Version 1 has 64-bit creation, modification times and duration; version 0 has 32-bit ones.
        int version = content.get() & 0xFF;
        content.position(4 + (version == 1 ? 16 : 8));
        this.timescale = content.getInt() & 0xFFFFFFFFL;
        this.duration = version == 1 ? content.getLong() : content.getInt() & 0xFFFFFFFFL;
    }

    @Override
    public final void attach(ServiceMarker parent) {
    }
}

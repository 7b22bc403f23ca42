package garteto.ads;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Reads the boxes of an mp4 file: the movie box and the movie header as their own boxes, every
 * other box skipped.
 */
public final class BoxRegistry implements MessageMarker {
    public static final BoxRegistry defaults = new BoxRegistry();

    /** Reads the box at the source's position and moves past it; null for a box it skips. */
    public final DataSink parseBox(ReadableSource source, ServiceMarker parent) throws IOException {
        long boxStart = source.position();
        ByteBuffer header = ByteBuffer.allocate(16);
        header.limit(8);
        readFully(source, header);
        long size = header.getInt(0) & 0xFFFFFFFFL;
        String type = new String(header.array(), 4, 4, StandardCharsets.ISO_8859_1);
        if (size == 1) {
            // The size follows as 64 bits.
            header.limit(16);
            readFully(source, header);
            size = header.getLong(8);
        } else if (size == 0) {
            // The box runs to the end of the source.
            size = source.size() - boxStart;
        }
        header.flip();
        DataSink box = "moov".equals(type) ? new MovieBox() : "mvhd".equals(type) ? new MediaHeader() : null;
        if (box == null) {
            source.setPosition(boxStart + size);
            return null;
        }
        box.attach(parent);
        box.readChunk(source, header, size - header.remaining(), this);
        return box;
    }

    public static void readFully(ReadableSource source, ByteBuffer target) throws IOException {
        while (target.hasRemaining()) {
            if (source.read(target) < 0) {
                throw new EOFException();
            }
        }
    }
}

package garteto.ads;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Bytes read from a position that can be moved, as boxes are read from an mp4 file.
 */
public interface ReadableSource {
    /** Fills what it can of target; -1 at the end. */
    int read(ByteBuffer target) throws IOException;

    long size() throws IOException;

    long position() throws IOException;

    void setPosition(long position) throws IOException;
}

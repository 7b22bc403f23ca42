package garteto.ads;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A box of an mp4 file: its type, read from its header and content, inside its parent.
 */
public interface DataSink {
    String getType();

    /** Reads the content that follows header, contentSize bytes; boxParser reads nested boxes. */
    void readChunk(ReadableSource source, ByteBuffer header, long contentSize, MessageMarker boxParser) throws IOException;

    void attach(ServiceMarker parent);
}

package garteto.ads;

import java.nio.ByteBuffer;

/**
 * Takes the buffers of one named stream.
 */
public abstract class BufferSink {
    public final String name;

    public BufferSink(String name) {
        this.name = name;
    }

    public abstract void write(ByteBuffer buffer);
}

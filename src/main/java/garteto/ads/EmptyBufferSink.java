/*
 * BufferSink that drops every written buffer; the string goes to the superclass.
 */
package garteto.ads;

import java.nio.ByteBuffer;

public final class EmptyBufferSink extends BufferSink {
    public EmptyBufferSink(String str) {
        super(str);
    }

    @Override
    public final void write(ByteBuffer buffer) {
    }
}

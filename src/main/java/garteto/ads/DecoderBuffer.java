package garteto.ads;

import java.nio.ByteBuffer;

/**
 * A buffer handed to a decoder: the sample's bytes, its flags and its time.
 */
public final class DecoderBuffer {
    public ByteBuffer data;
    public int flags;
    public long timeUs;
}
